package domain;

/** The place part of an address: the user's comment on it, which PlacePresenter shows and saves. */
public class Place {
    public String comment;

    public Place(String comment) {
        this.comment = comment;
    }
}
