package app.wallet;

import app.mvp.Intent2;

/**
 * What the wallet screen's view sends: back, open the wallet list, a wallet picked (an Optional
 * of its id), create a wallet, a new transfer (origin and currency), its destination, pick a
 * merchant, its tip, open a tab (a WalletState.TabKind).
 */
public final class WalletIntent extends Intent2<WalletIntent.Type> {
    public enum Type {
        BACK,
        OPEN_WALLETS,
        WALLET_SELECTED,
        CREATE_WALLET,
        NEW_TRANSFER,
        DESTINATION_SELECTED,
        PICK_MERCHANT,
        TIP_SELECTED,
        OPEN_TAB
    }

    public WalletIntent(Type type, Object payload) {
        super(type, payload);
    }
}
