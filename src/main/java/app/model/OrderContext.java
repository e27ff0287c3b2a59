package app.model;

/** What the current order asks of a store: the way it is to be fulfilled (app.rules.StoreRules). */
public final class OrderContext {
    public final FulfillmentType fulfillmentType;

    public OrderContext(FulfillmentType fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
    }
}
