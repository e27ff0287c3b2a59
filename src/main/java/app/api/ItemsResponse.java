package app.api;

import java.util.ArrayList;

/** A server answer that carries a list of items; items is null when the answer has none. */
public class ItemsResponse {
    public ArrayList<Object> items;
    /** What the items add up to, when the answer sends it (the permission state, app.wiring.ReactiveState). */
    public Object summary;

    public ItemsResponse() {
    }

    public ItemsResponse(ArrayList items) {
        this.items = items;
    }
}
