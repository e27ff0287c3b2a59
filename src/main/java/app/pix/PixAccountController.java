package app.pix;

/**
 * What the PIX payment method's screen hands back to the region's check (RegionPresenter
 * checkEnabled): whether the user's PIX account is enabled; null while it is not known, which the
 * check reads as no answer.
 */
public final class PixAccountController {
    public final Boolean account;

    public PixAccountController(Boolean account) {
        this.account = account;
    }
}
