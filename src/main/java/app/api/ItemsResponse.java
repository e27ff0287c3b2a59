package app.api;

import java.util.ArrayList;

/** A server answer that carries a list of items; items is null when the answer has none. */
public class ItemsResponse {
    public ArrayList items;

    public ItemsResponse() {
    }

    public ItemsResponse(ArrayList items) {
        this.items = items;
    }
}
