package wallet;

/**
 * The wallet screen's list: the kinds of rows it shows, in the order of their layouts.
 */
public interface CustomerWalletView {

    enum WalletItemType {
        WALLET,
        NEW_WALLET
    }
}
