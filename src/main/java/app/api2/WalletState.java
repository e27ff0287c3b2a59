package app.api2;

import app.api.Bounds;

/**
 * The wallet part of the order state (OrderState.data) as the card steps read it: the selected
 * card, whether the wallet is shown, and the app mode (DemoStepVisibility skips steps by it).
 */
public class WalletState {
    public Bounds selectedBounds;
    public Visibility visibility;
    public AppMode mode;

    public WalletState(Bounds selectedBounds, Visibility visibility, AppMode mode) {
        this.selectedBounds = selectedBounds;
        this.visibility = visibility;
        this.mode = mode;
    }
}
