package dialog;

/** The dialog that asks the passenger to turn location on (HomePresenter.locationDialog). */
public final class LocationDialog {

    /** A location dialog's state: shown while it is on screen, so no second one is asked for. */
    public static class State {
        public boolean shown;
    }

    private LocationDialog() {
    }
}
