package viewstate;

import java.util.List;

/** The wallets list: SET_WALLETS shows the user's wallets. */
public interface WalletsView {
    enum Event {
        SET_WALLETS
    }

    /** The wallets SET_WALLETS shows, in order. */
    final class Wallets {
        public final List<?> wallets;

        public Wallets(List<?> wallets) {
            this.wallets = wallets;
        }
    }
}
