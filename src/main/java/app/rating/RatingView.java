package app.rating;

import io.reactivex.rxjava3.core.Observable;

/** The trip rating screen's view: the rating the user picks and the comment typed (app.session.MappingFunction 10 and 11). */
public interface RatingView {
    Observable<Object> ratingChanges();

    Observable<Object> commentChanges();
}
