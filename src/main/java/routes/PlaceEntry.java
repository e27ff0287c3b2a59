package routes;

/**
 * One entry that a screen action carries with its data (promo.PromoPresenter: the entry of the
 * added promo's PromoDetails).
 */
public final class PlaceEntry {
    public final Object data;

    public PlaceEntry(Object data) {
        this.data = data;
    }
}
