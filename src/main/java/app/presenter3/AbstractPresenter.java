/*
 * Base presenter for MVP screens. The constructor takes shared services from the dependencies,
 * asks the subclass for its model and its raw intent stream, and wraps that stream. Each intent
 * then reaches a dispatcher, errors are logged, and one upstream subscription is shared by every
 * subscriber. A ViewHolder keeps the attached view and the started flag and reports attach and
 * detach through ViewCallback; setView also shows or dismisses the dialog controller's current
 * dialog. Formatter getters build their objects lazily and keep them on the localization manager.
 * IntentBinder and EventsBuilder collect one observable per control, map each event to an intent
 * through a factory, and merge them into one stream.
 */
package app.presenter3;

import app.api.UnitSystem;
import app.comms.ObjectFactory;
import app.diagnostics.StackCapture;
import app.dispatch3.MultiTaskDispatcher;
import app.events.InputEvents;
import app.events.RatingEvents;
import app.flow.LocationFlowSupplier;
import app.functional.RunnableConsumer;
import app.geo.util.ObjectUtils;
import app.geo.util.Pair2;
import app.geo.util.RouteRequest;
import app.localization.CoordinateFormatter;
import app.localization.DistanceLocalizator;
import app.localization.FormatterSupplier;
import app.localization.LocalizationManager;
import app.localization.PluralRuleSupplier;
import app.localization.ResourceProvider;
import app.localization.SpeedFormatter;
import app.localization.TimeFormatter;
import app.localization.TimeFormatterSupplier;
import app.location.LocationFeaturesCallback;
import logging.Logger;
import app.mapping.FunctionIntentMapper;
import app.model.AbstractModel;
import app.model.OptionalSource;
import app.model.StateStore;
import app.presenter.core.SubjectSource;
import app.model.ViewAttachListener;
import app.model.ViewListenerList;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.navigation.Navigator;
import plural.PluralRule;
import app.presenter.InputField;
import app.presenter.TextInputPresenter;
import app.presenter2.BaseView;
import app.presenter2.PresenterContract;
import app.rating.RatingIntentMapper;
import app.analytics.AnalyticsTracker;
import app.session.SessionProcessor;
import app.session.ValueSupplier;
import app.storage.DataCache;
import app.timing.TimedEvents;
import app.ui.DialogController;
import app.ui.ViewHolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublish;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract implementation of generic MVP presenter.
 * It initializes params common for all Presenters and provides convenient methods to simplify intents logic implementation.
 */
public abstract class AbstractPresenter<TView extends PresenterContract, TModel extends AbstractModel, TAction extends Action, TIntent extends Intent2, TLocalizationManager extends LocalizationManager>
        implements MvpPresenter<TView, TAction, TIntent>, app.state.StateOwner<TView> {

    /**
     * Built from getClass(), so log lines carry the concrete subclass's name rather than
     * AbstractPresenter's.
     */
    public final Logger logger = Logger.forClass(getClass());
    /**
     * Handed to the ViewHolder in the constructor, which works because field initializers run
     * before the constructor body; addViewListener registers further listeners on this same
     * object.
     */
    public final ViewCallback viewCallback = new ViewCallback();

    /**
     * The scheduler onto which bindDelayed, bindRating, bindTimedIntent and bindDelayedRunnable
     * move their throttled or debounced events; its clock also feeds defaultCurrency.
     */
    public final Scheduler scheduler;
    /**
     * Besides giving resources and the navigator, it is where the formatter getters store the
     * instances they build, so presenters sharing one manager share those instances.
     */
    public final TLocalizationManager localization;
    /**
     * Holds the attached view, null when none, and the started flag that start and stop toggle.
     */
    public final ViewHolder<TView> viewState;
    public final TModel model;
    /**
     * The handled, shared form of the subclass's stream, built once in the constructor and
     * returned unchanged by every getIntents call.
     */
    public final Observable<TIntent> intents;
    /**
     * Holds the current dialog request and its on-screen handle; setView,
     * dismissLocationFeaturesDialog and isDialogHidden read and change its current field directly.
     */
    public final DialogController dialogController;
    public final AnalyticsTracker reporter;
    public final RouteRequest resultBuilder;
    public final DataCache settings;
    /** The icons the screens show by name. */
    public final Icons icons = new Icons();
    /** The same icons under the names some screens read them by. */
    public final Icons symbols = icons;
    public final Icons resources = icons;
    /**
     * The session's time now, as the presenter's rows count it (app.presenter.EventMapper 10: the
     * promos' remaining time): the scheduler's clock.
     */
    public final app.context.SessionContext defaultCurrency = () -> AbstractPresenter.this.scheduler.now(java.util.concurrent.TimeUnit.MILLISECONDS);

    /**
     * Order matters: the fields from dependencies are set first, then the model and the intent
     * stream, and the dialog controller last. createModel and createIntentStream are called before
     * any subclass field initializer or constructor body has run, so inside their overrides
     * subclass fields are still null or zero.
     */
    public AbstractPresenter(Dependencies dependencies) {
        this.localization = (TLocalizationManager) dependencies.repository;
        this.reporter = dependencies.analytics;
        this.resultBuilder = dependencies.networkClient;
        this.settings = dependencies.cache;
        this.scheduler = dependencies.scheduler;
        this.viewState = new ViewHolder<TView>(this.viewCallback);
        this.model = this.createModel();
        Observable<TIntent> intents = this.createIntentStream();
        // Receives every intent as the onNext callback of the first doOnEach stage.
        MultiTaskDispatcher intentHandler = new MultiTaskDispatcher(16, this);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Each intent goes to the handler, errors are logged, and the stream is shared.
        ObservableDoOnEach handled = new ObservableDoOnEach<>(intents, intentHandler, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // Errors from the subclass stream, or thrown by the handler stage, are logged at error
        // level by ErrorLogConsumer kind 0 and still travel downstream, since doOnEach only
        // observes the signal.
        ObservableDoOnEach logged = new ObservableDoOnEach<>(handled, emptyConsumer, new ErrorLogConsumer(logger, 0), emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // publish plus refCount subscribes upstream when the first observer arrives and disposes
        // it after the last one leaves. The handler therefore runs once per intent however many
        // observers there are, and a subscription after everyone has left starts the subclass
        // stream again.
        this.intents = new ObservableRefCount<>(new ObservablePublish<>(logged));
        // Built last because getNavigator reads the localization manager assigned above.
        this.dialogController = new DialogController(this.getNavigator(), new ValueSupplier(9, this), new ObjectFactory(8, this));
    }

    public void attachView(PresenterContract view) {
        setView((TView) view);
    }

    @Override
    public void start() {
        this.viewState.started = true;
    }

    @Override
    public void stop() {
        this.viewState.started = false;
    }

    @Override
    public final void setView(TView view) {
        // The view is stored before dialogs are touched. With a view, the controller shows its
        // pending dialog. With null, only the on-screen handle of the current dialog is dismissed
        // and cleared; the request stays in controller.current, unlike
        // dismissLocationFeaturesDialog, which drops it.
        this.viewState.setView(view);
        DialogController controller = this.dialogController;

        if (view != null) {
            controller.showPending();
        } else {
            DialogController.DialogRequest pending = controller.current;

            if (pending != null) {
                BaseView.DialogHandle handler = pending.handle;

                if (handler != null) {
                    handler.dismiss();
                }
                pending.handle = null;
            }
        }
    }

    public abstract TModel createModel();

    @Override
    public final boolean isLoading() {
        // True exactly when a view is attached to the holder.
        return this.viewState.view != null;
    }

    @Override
    public final void setRouter(@NotNull BaseView.Router router) {
        TView view = this.viewState.view;

        // Only a view that is a BaseView receives the router; any other view, or no view at all,
        // leaves the call without effect.
        if (view instanceof BaseView) {
            ((BaseView) view).setRouter(router);
        }
    }

    @Override
    public final void showMessage(String message, BaseView.DialogListener data, BaseView.DialogHandle animator) {
        dialogController.showMessage(message, data);
    }

    /** The presenter's current state: its model (app.comms.ObjectFactory kind 8 hands it to the dialog controller). */
    public final TModel currentState() {
        return model;
    }

    @Override
    public final TView getView() {
        return viewState.view;
    }

    public final Optional<TView> getOptionalView() {
        // Empty when no view is attached, so callers can act on the view without a null check.
        return Optional.ofNullable(viewState.view);
    }

    @Override
    public boolean isActive() {
        // Base presenters report inactive; ScreenPresenter overrides this to return true.
        return false;
    }

    @Override
    public final boolean showLocationFeaturesDialog(LocationFeaturesCallback data) {
        DialogController controller = dialogController;
        // Only the tag and the callback are set. dismissLocationFeaturesDialog finds this dialog
        // again by comparing against the same tag string.
        return controller.show(new DialogController.DialogRequest("turnOnLocationFeaturesDialog", null, null, null, null, null, data));
    }

    @Override
    public final boolean showAlert(String dialogTag, String message, String positive, List buttons, BaseView.DialogListener data) {
        DialogController controller = dialogController;
        // An alert carries its tag, message, positive label, button list and listener; the boolean
        // returned is the controller's show result.
        return controller.show(new DialogController.DialogRequest(dialogTag, BaseView.DialogType.ALERT, message, positive, buttons, data, null));
    }

    public abstract Observable<TIntent> createIntentStream();

    @Override
    public final void removeDialog(BaseView.DialogListener data) {
        dialogController.remove(data);
    }

    @Override
    public final void dismissLocationFeaturesDialog() {
        DialogController controller = dialogController;
        DialogController.DialogRequest dialog = controller.current;

        // Acts only when the current dialog carries this exact tag, so any other dialog stays on
        // screen; the current request's tag is expected to be non-null here.
        if (dialog != null && dialog.tag.equals("turnOnLocationFeaturesDialog")) {
            BaseView.DialogHandle animator = controller.current.handle;

            if (animator != null) {
                animator.dismiss();
            }
            // The request itself is dropped, not just its handle, so the controller no longer
            // holds any current dialog.
            controller.current = null;
        }
    }

    @Override
    public final Observable<TIntent> getIntents() {
        return this.intents;
    }

    public final ResourceProvider getResourceProvider() {
        return this.localization.getResourceProvider();
    }

    public final TimeFormatter getTimeFormatter() {
        TLocalizationManager localization = this.localization;
        // The result is written back to the manager's field, so later calls pass the stored
        // formatter to orElseGet and the supplier only builds one when the field is null.
        return localization.timeFormatter = (TimeFormatter) ObjectUtils.orElseGet(localization.timeFormatter, new TimeFormatterSupplier(localization, 1));
    }

    public final CoordinateFormatter getCoordinateFormatter() {
        TLocalizationManager localization = this.localization;
        // Cached on the manager the same way as the time formatter, with FormatterSupplier kind 1
        // building it when the field is empty.
        return localization.coordinateFormatter = (CoordinateFormatter) ObjectUtils.orElseGet(localization.coordinateFormatter, new FormatterSupplier(localization, 1));
    }

    public final DistanceLocalizator getDistanceLocalizator(UnitSystem measurement) {
        TLocalizationManager localization = this.localization;

        // A null system is reported along with a captured stack trace, but not rejected; the call
        // continues.
        if (measurement == null) {
            StackCapture trace = new StackCapture();
            localization.logger.report("Getting distance localizator with null measurement system", trace);
        }

        UnitSystem existing = localization.unitSystem;

        // A first call, or a system different from the stored one, drops the cached localizator so
        // that the one built below matches measurement. With null, the stored value is either null
        // or unequal to null, so every null call rebuilds it.
        if (existing == null || !existing.equals(measurement)) {
            localization.distanceLocalizator = null;
            localization.unitSystem = measurement;
        }

        // LocationFlowSupplier builds a new localizator over the manager and measurement only when
        // the field was just cleared or was never set.
        localization.distanceLocalizator = (DistanceLocalizator) ObjectUtils.orElseGet(localization.distanceLocalizator, new LocationFlowSupplier(8, localization, measurement));

        return localization.distanceLocalizator;
    }

    public final SpeedFormatter getSpeedFormatter() {
        TLocalizationManager localization = this.localization;
        // Cached on the manager like the other formatters; getDurationFormatter builds on this
        // instance.
        return localization.speedFormatter = (SpeedFormatter) ObjectUtils.orElseGet(localization.speedFormatter, new FormatterSupplier(localization, 0));
    }

    /** The formats of times in the session's language (a new set on each call). */
    public final locale.DisplayFormats getFormats() {
        return new locale.DisplayFormats(localization.locale());
    }

    /** Writes amounts of money in the screen's language (a new formatter on each call). */
    /** The screen's formatter of durations, over its speed formatter. */
    public final app.localization.DurationFormatter getDurationFormatter() {
        // The speed formatter is fetched first, and cached if new; then each call wraps it in a
        // fresh DurationFormatter.
        return new app.localization.DurationFormatter(getSpeedFormatter());
    }

    public final format.MoneyFormatter getMoneyFormatter() {
        // Built anew on every call from the manager's current locale, so a locale change shows up
        // on the next call.
        return new format.MoneyFormatter(localization.locale());
    }

    /** Writes shares of a price (a fee's percent) in the screen's language. */
    public final format.PriceFormatter getPriceFormatter() {
        return new format.PriceFormatter(localization.locale());
    }

    public final app.navigation.ScreenNavigator getNavigator() {
        // Delegates to the localization manager; both the constructor here and ScreenPresenter's
        // constructor reach the navigator through this method.
        return localization.getNavigator();
    }

    /** The texts many screens share, in the screen's language. */
    public final strings.CommonStrings getCommonStrings() {
        return localization.getCommonStrings();
    }

    @Override
    public final void showDebugOptions() {
        // Only logs the method name at debug level on the dialog controller's logger; no dialog is
        // shown.
        Logger logger = dialogController.logger;
        String message = "showDebugOptions";
        logger.debug(message);
    }

    @NotNull
    public final PluralRule getAddressResolver() {
        TLocalizationManager localization = this.localization;
        // Cached on the manager like the formatters, with PluralRuleSupplier kind 1 building it
        // when the field is empty.
        return localization.pluralRule = (PluralRule) ObjectUtils.orElseGet(localization.pluralRule, new PluralRuleSupplier(localization, 1));
    }

    @Override
    public final void setDialogHandlers(MultiTaskDispatcher bus, SessionProcessor sessionProcessor) {
        DialogController controller = dialogController;
        // Both are replaced on every call, null values included.
        controller.dispatcher = bus;
        controller.sessionProcessor = sessionProcessor;
    }

    @Override
    public final void addViewListener(ViewAttachListener<TView> callback) {
        // Listeners are kept on viewCallback, which the ViewHolder notifies on attach and detach.
        viewCallback.addListener(callback);
    }

    @Override
    public final String isDialogHidden() {
        DialogController.DialogRequest pending = dialogController.current;

        // Returns the tag of the current dialog request, or null when there is none; the numeric
        // comparison is only a null test.
        return (pending != null ? 1 : 0) != 0
                ? pending.tag
                : null;
    }

    /**
     * IntentBinder that binds event type and intent to produce an observable.
     */
    public final class IntentBinder<TIntentType extends Enum<?>> {

        /**
         * Turns an intent type and a payload into a TIntent; every binding method reaches it
         * through toIntent.
         */
        public final BiFunction<TIntentType, Object, TIntent> intentFactory;
        /**
         * One observable per binding call, in call order; buildIntents merges them, so their order
         * doesn't decide the order of intents.
         */
        public final ArrayList subscriptions = new ArrayList<>();

        public IntentBinder(@NotNull BiFunction<TIntentType, Object, TIntent> intentFactory) {
            this.intentFactory = intentFactory;
        }

        public final TIntent toIntent(TIntentType t, Object value) {
            return this.intentFactory.apply(t, value);
        }

        public final void addSubscription(Observable intents) {
            this.subscriptions.add(intents);
        }

        public final void bindMapped(Observable intent, Enum intentType) {
            // Uses IntentMapper kind 1, so the source must give Optionals, and the payload is the
            // Optional's content or null.
            this.addSubscription(intent.map(new IntentMapper(this, intentType, 1)));
        }

        public final void bindInputEvent(TextInputPresenter source, InputEvents.Type eventType, Pair2 value) {
            io.reactivex.rxjava3.subjects.PublishSubject subject = source.textChanges;
            com.appsflyer.internal.a_2 filter = new com.appsflyer.internal.a_2(29, value);
            // Each text change is first mapped by a function built from value, then turned into an
            // intent with a null payload, because IntentMapper kind 0 discards its input; the
            // intent only signals that a change happened.
            this.addSubscription(new ObservableMap<>(subject, filter).map(new IntentMapper(this, eventType, 0)));
        }

        public final void bindDelayed(SubjectSource source, Enum intentType) {
            io.reactivex.rxjava3.subjects.PublishSubject subject = source.getSubject();
            TimeUnit unit = TimeUnit.MILLISECONDS;

            // throttleFirst passes the first event and drops the rest for 500 ms: taps at 0, 200
            // and 600 ms give intents at 0 and 600. Timing runs on the computation scheduler; the
            // results are then moved to the presenter's scheduler.
            bindEvent(subject.throttleFirst(500, unit, Schedulers.computation()).observeOn(AbstractPresenter.this.scheduler), intentType);
        }

        public final void bindIntent(StateStore.ActionChannel intent, Enum intentType) {
            // Values on the channel's results stream become intents through ValueIntentMapper kind
            // 0.
            this.addSubscription(intent.results.map(new ValueIntentMapper(this, intentType, 0)));
        }

        public final void bindEvent(Observable event, Enum intentType) {
            this.addSubscription(event.map(new ValueIntentMapper(this, intentType, 1)));
        }

        public final void bindRating(StateStore.RatingChannel rating, Integer count) {
            RatingEvents.Type event = RatingEvents.Type.RATE;
            io.reactivex.rxjava3.subjects.PublishSubject subject = rating.ratings;
            TimeUnit millis = TimeUnit.MILLISECONDS;
            // Throttled like bindDelayed, then every rating that passes becomes a RATE intent that
            // also carries count.
            this.addSubscription(subject.throttleFirst(500, millis, Schedulers.computation()).observeOn(AbstractPresenter.this.scheduler).map(new RatingIntentMapper(this, event, count, 4)));
        }

        public final void bindTimedIntent(InputField intentSource, Enum intent) {
            io.reactivex.rxjava3.subjects.PublishSubject events = intentSource.events;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;

            // debounce waits for 300 ms of quiet and then emits only the latest event: events at
            // 0, 100 and 200 ms give one intent at about 500 ms. The payload is that event's
            // Optional content, or null.
            addSubscription(events.debounce(300, timeUnit, Schedulers.computation()).observeOn(AbstractPresenter.this.scheduler).map(new IntentMapper(this, intent, 3)));
        }

        public final void bindSource(OptionalSource intent, Enum value) {
            // The source's Optionals become intents whose payload is the content, or null when
            // empty.
            this.addSubscription(intent.observe().map(new OptionalIntentMapper(this, value, 1)));
        }

        public final void bindWithFunction(Observable source, Enum t, Function mapper) {
            // FunctionIntentMapper applies mapper to each value as part of building the intent.
            this.addSubscription(source.map(new FunctionIntentMapper(this, t, mapper, 6)));
        }

        public final void bindRunnable(StateStore.ActionChannel intent, Enum value, Runnable runnable) {
            io.reactivex.rxjava3.subjects.PublishSubject subject = intent.triggers;
            RunnableConsumer runnableConsumer = new RunnableConsumer(14, runnable);
            io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
            io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;

            // doOnEach hands each trigger to the runnable's consumer before the intent goes
            // downstream, so the side effect always comes first. The intent's payload is the
            // trigger's Optional content, or null.
            this.addSubscription(new ObservableDoOnEach<>(subject, runnableConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).map(new OptionalIntentMapper(this, value, 0)));
        }

        public final void bindDelayedRunnable(StateStore.ActionChannel intent, TimedEvents.Type condition, Runnable runnable) {
            io.reactivex.rxjava3.subjects.PublishSubject subject = intent.triggers;
            MultiTaskDispatcher runnableConsumer = new MultiTaskDispatcher(17, runnable);
            io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
            io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
            ObservableDoOnEach withRunnable = new ObservableDoOnEach<>(subject, runnableConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The side effect runs on every trigger at once, before debouncing, while the intent
            // appears only after 300 ms without further triggers; a burst of three triggers thus
            // runs the consumer three times but gives one intent.
            this.addSubscription(withRunnable.debounce(300, unit, Schedulers.computation()).observeOn(AbstractPresenter.this.scheduler).map(new IntentMapper(this, condition, 2)));
        }

        public final Observable<TIntent> buildIntents() {
            // fromIterable reads the list when the result is subscribed, not when this is called,
            // so bindings added before subscribing are included. flatMap merges every source, and
            // an error from any one of them ends the whole stream.
            return Observable.fromIterable(this.subscriptions).flatMap(Functions.identity());
        }
    }

    /**
     * The intents of a list screen (places, transactions): each added stream gives intents of one
     * type, made by the factory from the type and a payload; build merges them.
     */
    public static final class EventsBuilder<TType, TEvent> {
        public final BiFunction<TType, Object, TEvent> intentFactory;
        public final ArrayList<Observable<TEvent>> sources = new ArrayList<>();

        public EventsBuilder(@NotNull BiFunction<TType, Object, TEvent> intentFactory) {
            this.intentFactory = intentFactory;
        }

        private TEvent intent(Enum intentType, Object payload) {
            return intentFactory.apply((TType) intentType, payload);
        }

        /** A button's clicks, each an intent of the type (with what the click gives). */
        public final void addClicks(SubjectSource source, Enum intentType) {
            add(source.getSubject().map(value -> intent(intentType, value)));
        }

        /** Each value of the stream, turned by the mapper into the intent's payload. */
        public final void addMapped(Observable source, Enum intentType, Function mapper) {
            add(source.map(value -> intent(intentType, mapper.apply(value))));
        }

        /** A signal: each time it fires, an intent of the type (with what the signal gives). */
        public final void addSignal(Observable signal, Enum intentType) {
            add(signal.map(value -> intent(intentType, value)));
        }

        /** A stream that already gives intents. */
        public final void add(Observable intents) {
            sources.add(intents);
        }

        public final Observable<TEvent> build() {
            // merge reads the sources at subscription, so anything added before that is included.
            // Nothing here throttles or changes schedulers; the streams are combined as given.
            return Observable.merge(sources);
        }
    }

    /**
     * Turns the holder's untyped attach and detach calls into the presenter's typed onViewAttached
     * and onViewDetached hooks.
     */
    public final class ViewCallback extends ViewListenerList<TView> implements ViewAttachListener<TView> {

        @Override
        public final void onDetach(@NotNull Object view) {
            onViewDetached((TView) view);
        }

        @Override
        public final void onAttach(@NotNull Object view) {
            onViewAttached((TView) view);
        }
    }
}
