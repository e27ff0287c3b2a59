package app.wallet;

import app.api.Bounds;
import app.selection.SelectionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wallet screen's state: its selectable items with an index by key (CallbackDispatcher kind 8
 * replaces both together), the service mode whose wallet methods give discounts, and the ids that
 * payment methods are linked to (kind 25 reads both).
 */
public class WalletState {
    public Collection<SelectionItem> items = new ArrayList<>();
    public final Map<Bounds, SelectionItem> itemsByKey = new LinkedHashMap<>();
    public Object serviceMode;
    public final Map<Object, Bounds> linkedIds = new HashMap<>();

    /** What the wallet screen asks its view for. */
    public enum Type {
        /** Show the list of merchants (companies) to choose from. */
        REQUEST_MERCHANT
    }

    /** The merchants to show, and whether they are a filtered part of all merchants. */
    public static final class Payload {
        public final Collection items;
        public final boolean filtered;

        public Payload(Collection items, boolean filtered) {
            this.items = items;
            this.filtered = filtered;
        }
    }

    /** Two loaded collections and a flag, kept in the order they were combined (SwitchingCallback). */
    public static final class Loaded {
        public final Collection first;
        public final Collection second;
        public final Boolean flag;

        public Loaded(Collection first, Collection second, Boolean flag) {
            this.first = first;
            this.second = second;
            this.flag = flag;
        }
    }
}
