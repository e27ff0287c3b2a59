package viewmodel;

/** What the voucher screen is told: app.dispatch.DispatchRunnable kind 26 switches its processing progress off. */
public final class VoucherState {
    private VoucherState() {
    }

    public enum Action {
        SHOW_PROCESSING_PROGRESS
    }
}
