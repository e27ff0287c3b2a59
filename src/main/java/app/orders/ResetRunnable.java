/*
 * Runnable that fires one OrderPresenter text field of a ProfileScreen with a null value, chosen
 * by index: 0 is reject, 1 is accept, and any other value is cancel.
 */
package app.orders;

public final class ResetRunnable implements Runnable {
    public final int index;
    /**
     * The owner's presenter must be an OrderPresenter, or run throws ClassCastException.
     */
    public final ProfileScreen owner;

    @Override
    public final void run() {
        switch(this.index) {
            case 0:
                ((OrderPresenter)this.owner.presenter).rejectButton.fire(null);
                return;
            case 1:
                ((OrderPresenter)this.owner.presenter).acceptButton.fire(null);
                return;
            default:
                ((OrderPresenter)this.owner.presenter).cancelButton.fire(null);
                return;
        }
    }
    public ResetRunnable(ProfileScreen profile, int nr) {
        this.index = nr;
        this.owner = profile;
    }
}
