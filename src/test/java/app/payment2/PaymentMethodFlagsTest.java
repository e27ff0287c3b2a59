/*
 * Checks how PaymentMethodFlags folds a list of gateway methods into a set of boolean flags and a
 * byId map keyed by method id. One case shows a FeatureFlags entry that yields feature flags
 * without hasPayuOrGate. The other shows that a PAYU method sets hasPayuOrGate and that a later
 * entry with the same id replaces an earlier one.
 */
package app.payment2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import gateway.FeatureFlags;
import gateway.GatewayMethod;
import gateway.GatewayType;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;

public class PaymentMethodFlagsTest {
    /**
     * The UUID has a zero high half and n as its low half, so two calls with the same n give equal
     * ids, which the byId lookup relies on.
     */
    private static Bounds id(long n) {
        return new Bounds(new UUID(0L, n));
    }

    @Test
    public void aDisabledPayGateGivesFeaturesButNotPayuOrGate() {
        FeatureFlags gate = new FeatureFlags(id(1), false, true, false, true, false, false, true, false);
        PaymentMethodFlags flags = new PaymentMethodFlags(Arrays.asList(gate));
        assertFalse(flags.hasPayuOrGate);
        assertTrue(flags.hasGateRecurring);
        assertTrue(flags.hasGateSavedCards);
        assertTrue(flags.hasGateGooglePay);
        assertFalse(flags.hasGatePayouts);
        assertFalse(flags.hasGateWallet);
        assertFalse(flags.hasGateTokens);
    }

    @Test
    public void payuCountsAloneAndTheLastMethodOfAnIdWins() {
        GatewayMethod first = new FeatureFlags(id(7), true, false, false, false, false, false, false, false);
        // This plain PAYU method shares id 7 with the FeatureFlags before it, so byId ends up
        // holding this later one.
        GatewayMethod payu = new GatewayMethod(id(7), GatewayType.PAYU);
        PaymentMethodFlags flags = new PaymentMethodFlags(Arrays.asList(first, payu));
        assertTrue(flags.hasPayuOrGate);
        assertSame(payu, flags.byId.get(id(7)));
        assertFalse(flags.hasGateRecurring);
    }
}
