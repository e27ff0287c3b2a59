package app.rating;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The trip rating screen: the stars and the comment the passenger gives (RatingView); the rating
 * can be sent once it has at least one star.
 */
public class RatingPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BehaviorSubject<Boolean> submitEnabled = BehaviorSubject.createDefault(false);
    public int rating;
    public String comment = "";

    /** Follows the view's rating and comment. */
    public void attach(RatingView view) {
        disposables.add(view.ratingChanges().subscribe(value -> {
            rating = ((Number) value).intValue();
            refresh();
        }));
        disposables.add(view.commentChanges().subscribe(value -> {
            comment = String.valueOf(value);
            refresh();
        }));
    }

    /** Tells whether the rating as it stands can be sent. */
    public void refresh() {
        submitEnabled.onNext(rating > 0);
    }

    /** A review as the rating screen lists it (app.session.MappingFunction 12 wraps each). */
    public static final class Item {
        public final Object review;

        public Item(Object review) {
            this.review = review;
        }
    }
}
