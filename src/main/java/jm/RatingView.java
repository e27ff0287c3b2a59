package jm;

import io.reactivex.rxjava3.core.Observable;

/** The rating view as app.search.ValueGetter reads it (21, 22): rating changes and taps on submit. */
public interface RatingView {
    Observable<Object> getRatingChanges();

    Observable<Object> getSubmitClicks();
}
