package location;

/** Loads what is near the passenger's location (app.payment.SwitchFunction 19) through its interactor. */
public final class NearbyLoader {
    public final LocationTargetsInteractor locationTargetsInteractor;

    public NearbyLoader(LocationTargetsInteractor locationTargetsInteractor) {
        this.locationTargetsInteractor = locationTargetsInteractor;
    }
}
