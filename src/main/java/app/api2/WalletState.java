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

    /**
     * The wallet part of the account the server sent (UpdateAccountMessage): its preselected card,
     * the card step shown unless the account may skip it (Requirement.OPTIONAL), and its mode.
     */
    public static WalletState of(app.api.AccountInfo account) {
        return new WalletState(account.preselected,
                account.requirement == app.api.Requirement.OPTIONAL ? Visibility.HIDDEN : Visibility.VISIBLE,
                account.mode == AccountMode.DEMO ? AppMode.DEMO : AppMode.NORMAL);
    }
}
