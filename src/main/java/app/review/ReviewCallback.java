package app.review;

import app.commands.TripCompleteCommand;
import app.payment.TripCompletePresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The answers of the store-review prompt (ReviewPreferences.submitRating), chosen by kind:
 * 29, the trip complete screen's rating reached the review threshold, so the screen asks its view
 * to show the store's review (the answer, "rate", goes with it).
 */
public final class ReviewCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ReviewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object answer) {
        switch (kind) {
            case 29:
            default:
                ((TripCompletePresenter) target).emit(TripCompleteCommand.Type.SHOW_STORE_REVIEW, answer);
        }
    }
}
