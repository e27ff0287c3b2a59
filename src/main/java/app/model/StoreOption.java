package app.model;

import java.util.ArrayList;

/** One option a store offers, with the ways an order can be fulfilled under it (null: none listed). */
public final class StoreOption {
    public ArrayList<FulfillmentType> methods;

    public StoreOption(ArrayList<FulfillmentType> methods) {
        this.methods = methods;
    }
}
