package app.states;

import app.api2.WalletType;
import java.util.List;

/** The wallet choice screen's rows: each wallet kind and whether it is ticked. */
public final class PromoState {
    public final List<Item> items;

    public PromoState(List<Item> items) {
        this.items = items;
    }

    public static final class Item {
        public final WalletType wallet;
        public boolean selected;

        public Item(WalletType wallet) {
            this.wallet = wallet;
        }
    }
}
