package app.api2;

/**
 * A ride option and what is selected in it. ride.flow.FunctionalAdapter kind 18 reads the
 * selection through ValueUtils.extract.
 */
public final class RideOption {
    public final Object selection;

    public RideOption(Object selection) {
        this.selection = selection;
    }
}
