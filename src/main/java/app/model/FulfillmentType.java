package app.model;

/** How an order reaches the passenger: PICKUP is collected at the store (a StoreOption lists them). */
public enum FulfillmentType {
    PICKUP
}
