package places;

import domain.PlaceRef;

/**
 * One entry of the address search's suggestions (app.payment.AddressSearchPresenter): the place
 * it stands for, which the search interactor's geocoder resolves into an address once it is
 * picked.
 */
public final class Suggestion {
    public final PlaceRef place;

    public Suggestion(PlaceRef place) {
        this.place = place;
    }
}
