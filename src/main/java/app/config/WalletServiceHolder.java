package app.config;

/**
 * The wallet service a screen keeps (app.payment.HomePresenter, kind 16: the config wrapper over
 * the API client, whose wallet updates the screen follows; app.payment.PreorderTimePresenter,
 * kind 16: the settings cache over the stored settings, whose changes the screen follows).
 */
public final class WalletServiceHolder {
    public final int kind;
    public final Object service;

    public WalletServiceHolder(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
