package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import intents.OrderCancelIntent;
import org.junit.Test;

public class PairFactoryTest {

    /** The cancel screen binds its intents through kind 3: a chosen reason becomes its intent. */
    @Test
    public void cancelScreenKindBuildsTheCancelIntentWithItsPayload() {
        Object reason = new Object();

        OrderCancelIntent intent = (OrderCancelIntent) new PairFactory(3)
                .apply(OrderCancelIntent.Type.CANCEL_ORDER_WITH_REASON, reason);

        assertEquals(OrderCancelIntent.Type.CANCEL_ORDER_WITH_REASON, intent.type);
        assertSame(reason, intent.payload);
    }
}
