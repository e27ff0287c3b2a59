/*
 * Records which pay-gate features one payment method allows, all fixed at construction; the
 * gateway type is always PAY_GATE, so the id is the only inherited field a caller chooses.
 */
package gateway;

import app.api.Bounds;

/** A PAY_GATE method with what the gateway allows it: cards, payouts, saved cards, wallet, tokens. */
public final class FeatureFlags extends GatewayMethod {
    public final boolean payGateEnabled;
    public final boolean gateCardsAllowed;
    public final boolean gatePayoutsAllowed;
    public final boolean gateSavedCardsAllowed;
    public final boolean gateWalletAllowed;
    public final boolean gateApplePayAllowed;
    public final boolean gateGooglePayAllowed;
    public final boolean gateCardTokenAllowed;

    /**
     * The eight flags are positional and all boolean, so they must be passed in declaration order;
     * a swapped pair still compiles.
     */
    public FeatureFlags(Bounds id, boolean payGateEnabled, boolean gateCardsAllowed, boolean gatePayoutsAllowed,
            boolean gateSavedCardsAllowed, boolean gateWalletAllowed, boolean gateApplePayAllowed,
            boolean gateGooglePayAllowed, boolean gateCardTokenAllowed) {
        // publicKey from GatewayMethod is not set here and stays null until a caller assigns it.
        super(id, GatewayType.PAY_GATE);
        this.payGateEnabled = payGateEnabled;
        this.gateCardsAllowed = gateCardsAllowed;
        this.gatePayoutsAllowed = gatePayoutsAllowed;
        this.gateSavedCardsAllowed = gateSavedCardsAllowed;
        this.gateWalletAllowed = gateWalletAllowed;
        this.gateApplePayAllowed = gateApplePayAllowed;
        this.gateGooglePayAllowed = gateGooglePayAllowed;
        this.gateCardTokenAllowed = gateCardTokenAllowed;
    }
}
