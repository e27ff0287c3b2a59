/*
 * Runs the screen shown after a trip. injectComponents supplies the deal checker, review
 * preferences, region presenter and tips manager that onStart and the events rely on, so it must
 * run first. On start it shows the payment status, with a masked card when a last payment exists,
 * and the current rating. Events close the screen toward the pickup step, log a trip-details click
 * and start a region flow, submit a tip, keep feedback text, or set a rating, which is either
 * shown again or recorded in preferences and submitted.
 */
package app.payment;

import app.analytics.AnalyticsLogger;
import app.api.Payment;
import app.presenter.BasePresenter;
import app.commands.TripCompleteCommand;
import app.directions.OrderCodes;
import app.directions.PaymentLabels;
import app.dispatch.SendException;
import app.inject.InjectChecks;
import app.intents.TripCompleteEvent;
import app.items.ItemFactory;
import app.matching.DealChecker;
import app.matching.ReviewPreferences;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.ride2.ComponentGraph;
import app.screen.ContentTransitionSupplier;
import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import domain.Preferences;
import analytics.events.TripEvents;
import io.reactivex.rxjava3.disposables.Disposable;
import tripcomplete.TripCompleteView;

public final class TripCompletePresenter extends BasePresenter<TripCompleteView> {
    public final OrderRepository order;
    public DealChecker statusFormatter;
    public ReviewPreferences reviewPreferences;
    public RegionPresenter ratingInteractor;

    public int rating;
    public String feedbackText;
    /** The passenger's tips (the session's tips manager): a tip given here is kept as the profile's. */
    public contracts.TipsContract tips;

    public TripCompletePresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository order) {
        super(registry);
        this.order = order;
        // Starts at 0, the value onStart shows until a rating event arrives.
        rating = 0;

        viewFactory = new ItemFactory(22);
        setStatus(order.getRoute());
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        view = new TripCompleteView(dependencies);
        DealChecker checker = graph.matching.checker();
        InjectChecks.checkNotNull(checker);
        this.statusFormatter = checker;
        ReviewPreferences preferences = graph.matching.reviewPreferences();
        InjectChecks.checkNotNull(preferences);
        reviewPreferences = preferences;
        RegionPresenter regionPresenter = graph.screens.regionPresenter();
        InjectChecks.checkNotNull(regionPresenter);
        ratingInteractor = regionPresenter;
        OrderState session = (OrderState) graph.orderStore.get();
        // tips is read from the session state's scale options provider, so the session must be an
        // OrderState.
        tips = session.component.scaleOptionsProvider.get().source;
    }

    @Override
    public final void handleAction(Intent2 intent) {
        TripCompleteEvent e = (TripCompleteEvent) intent;

        Object payload = e.payload;

        switch (e.type.ordinal()) {
            case 0:
                nextStep = NextStep.PICKUP_LOCATION;
                finish();
                break;
            case 1:
                int kind = TripEvents.DEFAULT_KIND;
                AnalyticsLogger.event("TripComplete_TripDetailsClick");
                // Logs the click, then starts a region presenter flow for this order, and the
                // flow's subscription joins the shared disposables.
                disposables.addAll(new Disposable[] {
                    ratingInteractor.buildCompletable(
                        this,
                        new ContentTransitionSupplier(ratingInteractor, order, 3),
                        new PaymentCallback(ratingInteractor, 26)
                    ).subscribe()
                });
                break;
            case 3:
                // The tip payload is a Double, and the submit's subscription joins the shared
                // disposables.
                disposables.add(tips.submitTip((Double) payload).subscribe());
                break;
            case 4:
                feedbackText = (String) payload;
                break;
            case 2:
                rating = (Integer) payload;
                // low ratings are shown again instead of being submitted
                if (rating < 4) {
                    emit(TripCompleteCommand.Type.SHOW_RATING, rating);
                    break;
                }
            case 5:
                recordRating();
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        OrderRepository order = this.order;
        Payment paymentInfo = order.getLastPayment();
        // Without a last payment no card mask is made, and the status passed on is null.
        String status = (paymentInfo != null) ? statusFormatter.store.maskOf(paymentInfo.card) : null;
        PaymentLabels.PaymentInfo paymentInfo1 = new PaymentLabels.PaymentInfo(OrderCodes.paymentStateCode(order), order.getPayments(), status, order.getStatus(), order.getPaidTotal(), null);
        emit(TripCompleteCommand.Type.SHOW_PAYMENT_STATUS, paymentInfo1);
        emit(TripCompleteCommand.Type.SHOW_RATING, rating);
    }

    public final void recordRating() {
        ReviewPreferences preferences = reviewPreferences;
        int rating1 = rating;
        // Worked case: a stored count of 7 and rating sum of 30 with a rating of 5 give count 8
        // and sum 35, and missing keys start from 0. putInt takes the value first, then the key.
        int ordersCount = preferences.prefs.getInt("store_review_orders_count_tag", 0) + 1;
        Preferences prefs = preferences.prefs;
        prefs.putInt(ordersCount, "store_review_orders_count_tag");
        prefs.putInt(prefs.getInt("store_review_rating_sum_tag", 0) + rating1, "store_review_rating_sum_tag");
        disposables.addAll(new Disposable[] {
            reviewPreferences.submitRating(rating, 3, "rate").subscribe(new app.review.ReviewCallback(29, this))
        });
    }
}
