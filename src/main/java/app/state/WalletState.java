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
        SET_ACTIONS,
        /**
         * Payload: the chosen wallet as the server last sent it (an app.wallet.Track: its id and
         * its balances; an empty Optional while none is chosen or known), each balance of which the
         * view offers to top up (WalletIntent.NEW_TRANSFER with the wallet and the balance's
         * currency).
         */
        SHOW_BALANCES
    }

    /** The tab the user opened; WalletPresenter2 loads a tab by its ordinal (the third has no action). */
    public enum TabKind {
        PAYMENT_METHODS,
        DEFAULT_TIP,
        OTHER,
        TRANSACTIONS_HISTORY
    }

    /** The chosen wallet among the wallets (empty while none is chosen or known). */
    public static java.util.Optional<Object> chosenOf(java.util.Optional<?> chosen, Collection<?> wallets) {
        for (Object wallet : wallets) {
            if (chosen.isPresent() && chosen.get().equals(((app.wallet.Track) wallet).id)) {
                return java.util.Optional.of(wallet);
            }
        }
        return java.util.Optional.empty();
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
