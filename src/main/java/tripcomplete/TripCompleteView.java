package tripcomplete;

import app.commands.TripCompleteCommand;
import app.intents.TripCompleteEvent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The trip complete screen's view presenter (TripCompletePresenter): it keeps the payment status
 * and the rating the presenter shows, and turns the view's input into TripCompleteEvents: the
 * toolbar's navigation button is CLOSE, its action button SUBMIT_RATING; a tap on the trip is
 * TRIP_DETAILS, a chosen star count RATING_CHANGED (an Integer), the typed feedback
 * FEEDBACK_CHANGED, a tip TIP (a Double). It shows what it keeps on its view (a Display) as it
 * changes.
 */
public final class TripCompleteView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, TripCompleteEvent, LocalizationManager> {
    /** What shows the trip complete screen: it reads the view presenter. */
    public interface Display {
        void show(TripCompleteView screen);
    }

    /** Made by createIntentStream, which the base constructor runs before this class's initializers. */
    public PublishSubject<Object> detailsClicks;
    public PublishSubject<Double> tips;
    public PublishSubject<Integer> ratings;
    public PublishSubject<String> feedbackTexts;

    /** The payment status shown (a PaymentLabels.PaymentInfo); null until the presenter sends it. */
    public Object paymentStatus;
    /** The rating shown (0: none chosen yet). */
    public int rating;
    /** The store-review prompt's answer once the presenter asks for the store's review; null before. */
    public Object storeReview;

    public TripCompleteView(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
        addViewListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                redraw();
            }

            @Override
            public void onDetach(Object view) {
            }
        });
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<TripCompleteEvent> createIntentStream() {
        detailsClicks = PublishSubject.create();
        ratings = PublishSubject.create();
        feedbackTexts = PublishSubject.create();
        tips = PublishSubject.create();
        IntentBinder<TripCompleteEvent.Type> binder = new IntentBinder<>(TripCompleteEvent::new);
        binder.bindDelayed(model.navigationButton, TripCompleteEvent.Type.CLOSE);
        binder.bindDelayed(model.actionButton, TripCompleteEvent.Type.SUBMIT_RATING);
        binder.bindEvent(detailsClicks, TripCompleteEvent.Type.TRIP_DETAILS);
        binder.bindWithFunction(ratings, TripCompleteEvent.Type.RATING_CHANGED, value -> value);
        binder.bindWithFunction(feedbackTexts, TripCompleteEvent.Type.FEEDBACK_CHANGED, value -> value);
        binder.bindWithFunction(tips, TripCompleteEvent.Type.TIP, value -> value);
        return binder.buildIntents();
    }

    /** The view's star bar: the customer chose a rating, shown at once (the presenter sends only a low one back). */
    public void rate(int stars) {
        rating = stars;
        redraw();
        ratings.onNext(stars);
    }

    /** The view's feedback field changed. */
    public void enterFeedback(String text) {
        feedbackTexts.onNext(text);
    }

    /** The view's tip was entered. */
    public void tip(double amount) {
        tips.onNext(amount);
    }

    /** The view's trip row was tapped. */
    public void openDetails() {
        detailsClicks.onNext(Boolean.TRUE);
    }

    @Override
    public void dispatch(Action action) {
        if (action.type == TripCompleteCommand.Type.SHOW_PAYMENT_STATUS) {
            paymentStatus = action.payload;
        } else if (action.type == TripCompleteCommand.Type.SHOW_RATING) {
            rating = (Integer) action.payload;
        } else if (action.type == TripCompleteCommand.Type.SHOW_STORE_REVIEW) {
            storeReview = action.payload;
        }
        redraw();
    }

    private void redraw() {
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }
}
