/*
 * Summarises a list of gateway payment methods as capability flags plus two maps keyed by method
 * id. One pass indexes each method and latches each flag as soon as any method qualifies.
 * hasPayuOrGate takes a PAYU method or an enabled PAY_GATE one; every other flag needs a PAY_GATE
 * method with the matching allowance. After the pass, each indexed method gets a ResultItem in
 * entries.
 */
package app.payment2;

import app.api.Bounds;

import gateway.FeatureFlags;
import gateway.GatewayMethod;
import gateway.GatewayType;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodFlags {

    public boolean hasPayuOrGate;
    public boolean hasGateSavedCards;

    public boolean hasGateWallet;
    public boolean hasGatePayouts;
    public boolean hasGateRecurring;
    public boolean hasGateApplePay;
    public boolean hasGateGooglePay;
    public boolean hasGateTokens;

    @NotNull
    public final HashMap<Bounds, GatewayMethod> byId;

    /** One result item per method, by the same ids (ResultSubmitter.fetchResults refetches them). */
    @NotNull
    public final HashMap<Bounds, app.model.ResultItem> entries = new HashMap<>();

    public PaymentMethodFlags(List<GatewayMethod> payment) {
        boolean hasPayuOrGate = false;
        boolean hasGateRecurring = false;
        boolean hasGatePayouts = false;
        boolean hasGateSavedCards = false;
        boolean hasGateWallet = false;
        boolean hasGateApplePay = false;
        boolean hasGateGooglePay = false;
        boolean hasGateTokens = false;

        final HashMap<Bounds, GatewayMethod> byId = new HashMap<>();

        // Example: a PAYU method plus a PAY_GATE method allowing only the wallet ends with
        // hasPayuOrGate and hasGateWallet true and every other flag false. An empty list leaves
        // all flags false and both maps empty.
        for (GatewayMethod m : payment) {

            byId.put(m.id, m);

            // Once a flag is true its check is skipped for later methods, so a flag only ever goes
            // from false to true.
            if (!hasPayuOrGate) {

                if (m.type == GatewayType.PAYU) {
                    hasPayuOrGate = true;
                } else if (m.type == GatewayType.PAY_GATE && ((FeatureFlags) m).payGateEnabled) {

                    hasPayuOrGate = true;
                }
            }

            // hasGateRecurring is driven by gateCardsAllowed. Like every gate check, it reads the
            // allowance by casting a PAY_GATE method to FeatureFlags, so PAY_GATE methods must be
            // FeatureFlags instances.
            if (!hasGateRecurring && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateCardsAllowed) {
                    hasGateRecurring = true;
                }
            }

            if (!hasGatePayouts && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gatePayoutsAllowed) {
                    hasGatePayouts = true;
                }
            }

            if (!hasGateSavedCards && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateSavedCardsAllowed) {
                    hasGateSavedCards = true;
                }
            }

            if (!hasGateWallet && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateWalletAllowed) {
                    hasGateWallet = true;
                }
            }

            if (!hasGateApplePay && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateApplePayAllowed) {
                    hasGateApplePay = true;
                }
            }

            if (!hasGateGooglePay && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateGooglePayAllowed) {
                    hasGateGooglePay = true;
                }
            }

            // hasGateTokens follows gateCardTokenAllowed.
            if (!hasGateTokens && m.type == GatewayType.PAY_GATE) {
                if (((FeatureFlags) m).gateCardTokenAllowed) {
                    hasGateTokens = true;
                }
            }
        }

        this.hasPayuOrGate = hasPayuOrGate;
        this.hasGatePayouts = hasGatePayouts;
        this.hasGateSavedCards = hasGateSavedCards;

        this.byId = byId;
        // Built from byId rather than the list, so entries holds one ResultItem per distinct id,
        // made from the method that won that id.
        for (GatewayMethod m : byId.values()) {
            entries.put(m.id, new app.model.ResultItem(m));
        }

        this.hasGateRecurring = hasGateRecurring;
        this.hasGateWallet = hasGateWallet;
        this.hasGateApplePay = hasGateApplePay;
        this.hasGateGooglePay = hasGateGooglePay;
        this.hasGateTokens = hasGateTokens;
    }
}
