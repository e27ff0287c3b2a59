package views;

/** What the top-up amount screen's presenter renders on its view. */
public interface TopUpView {
    enum Command {
        SHOW_BALANCE,
        SHOW_FEE,
        SHOW_MTN_ACCOUNT,
        SHOW_PIX_ACCOUNT,
        SHOW_CARD
    }
}
