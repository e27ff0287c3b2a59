package app.state;

import java.util.Collection;

/**
 * What the wallet screen (WalletPresenter2 and its helpers) sends to its view, and the view's
 * tabs: events and commands emitted with a payload, the merchant request, and the rows of the
 * wallet menu (section and the value it shows).
 */
public final class WalletState {

    private WalletState() {
    }

    /** Events emitted by the wallet presenter. */
    public enum WalletEvent {
        /** Payload: Boolean, whether the back button is drawn as a cross (not the root screen). */
        SET_BACK_AS_CROSS,
        /** Payload: a MerchantRequest. */
        REQUEST_MERCHANT
    }

    /** Commands emitted by the wallet state coordinator. */
    public enum Command {
        SELECT_WALLET,
        /** Payload: the payment methods to offer as actions. */
        SET_ACTIONS
    }

    /** The tab the user opened; WalletPresenter2 loads a tab by its ordinal (the third has no action). */
    public enum TabKind {
        PAYMENT_METHODS,
        DEFAULT_TIP,
        OTHER,
        TRANSACTIONS_HISTORY
    }

    /** The rows of the wallet menu. */
    public enum Section {
        PAYMENTS,
        TIPS,
        TRANSACTIONS
    }

    /** The merchants to choose from, and whether they are a filtered part of all merchants. */
    public static final class MerchantRequest {
        public final Collection merchants;
        public final boolean filtered;

        public MerchantRequest(Collection merchants, boolean filtered) {
            this.merchants = merchants;
            this.filtered = filtered;
        }
    }

    /** One row of the wallet menu: its section and what it shows (a card label, a tip, nothing). */
    public static final class Item {
        public final Section section;
        public final Object value;

        public Item(Section section, Object value) {
            this.section = section;
            this.value = value;
        }
    }
}
