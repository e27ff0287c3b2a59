package app.presenter;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;
import app.ride2.ComponentGraph;
import app.ride2.InjectionContext;
import di.Injector;

/**
 * The payment screens' base: a PaymentScreen on the order session (OrderState) whose children the
 * activities' navigator (WalletAction) manages.
 */
public abstract class BasePresenter<V extends MvpPresenter> extends PaymentScreen<OrderState, WalletAction, V> {

    /**
     * How a screen ended, as the screen that opened it is told: BACK when the user went back
     * (the opener undoes what it changed for it), EXIT when the flow was left.
     */
    public enum Result {
        BACK,
        EXIT
    }

    /** How the screen is being closed; null for an ordinary close. */
    public enum CloseMode {
        /** The app is left from this screen: its exit shows the system transition (HomePresenter). */
        EXIT
    }

    /** Set just before finish() when the close is not an ordinary one. */
    public CloseMode closeMode;

    /** Where the ride flow goes on when this screen has closed. */
    public enum NextStep {
        /** Back to choosing the pickup point (after a cancelled order or a completed trip). */
        PICKUP_LOCATION
    }

    /** Set before finish() by a screen that sends the flow on to another step; null otherwise. */
    public NextStep nextStep;

    /** The launch flow's name for finish: the screen it showed while starting is left. */
    public final void dismiss() {
        finish();
    }

    /** How the screen ended, for the screen that opened it; null while it has not ended. */
    public Result result;

    /** Where the screen's chains hand their errors (core.ErrorForwarder): they are logged with the screen's logger. */
    public final io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = error -> logger.logError("Screen chain failed", error);

    /*
     * The screens' own kind objects, each set once in the screen's constructor under the name the
     * screen gives it (as stateMapper and queue in PaymentScreen): the home screen's options, the
     * wallet's policy, the location screen's mapper, the waypoint screen's spec and the payment
     * selection's action holder.
     */
    public Object options;
    public Object policy;
    public Object mapper;
    public Object screenSpec;
    public Object actionHolder;

    /** The screen's title (setTitle); null before one is set. */
    public String screenTitle;

    /** Keeps the screen's title and shows it in the view's toolbar. */
    public void setTitle(String title) {
        this.screenTitle = title;
        emit(new app.commands.TitleCommand(app.commands.TitleCommand.Type.SET_TITLE, title));
    }

    /** Where the order the screen is about starts and ends (setStatus); null for a screen about no order. */
    public app.order.OrderRepository.Endpoints orderRoute;

    /** Keeps the route of the order the screen is about (OrderCancelPresenter, TripCompletePresenter). */
    public void setStatus(app.order.OrderRepository.Endpoints route) {
        this.orderRoute = route;
    }

    /** The map's feature host as the screen's parts wait for it (WaypointSelectPresenter). */
    public final app.features.FeatureRegistry host = new app.features.FeatureRegistry();
    /** The map's layer whose items the passenger selects (LocationPresenter). */
    public final selection.SelectionLayer featureLayer = new selection.SelectionLayer();

    /**
     * Set by a screen that picks its transition by kind; it stands when neither the opener nor the
     * screen's own directions chose one. Null leaves the opener's.
     */
    public core.TransitionFactory transitionFactory;

    /** The way the screen always comes in (AmountPresenter, TripsPresenter: fading); null when the opener's transition stands. */
    public screen.animation.Transition transition() {
        return null;
    }

    @Override
    public app.presenter2.Transition.Direction getTransition() {
        app.presenter2.Transition.Direction chosen = transition() == screen.animation.Transition.FADE ? app.presenter2.Transition.Direction.FADE : super.getTransition();
        if (transitionFactory != null && chosen == app.presenter2.Transition.Direction.DEFAULT_SYSTEM) {
            return transitionFactory.get();
        }
        return chosen;
    }

    public BasePresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    /*
     * The screens' injection hooks: whoever builds the screen calls the one that fits its
     * component before onEnter, and the screen takes its view and collaborators from it there.
     * A screen overrides the hook that its component comes in.
     */

    public void injectComponents(ComponentGraph graph) {
    }

    public void inject(Injector injector) {
    }

    public void bindDependencies(InjectionContext dependencies) {
    }

    public void bindDependencies(di.ScreenComponent component) {
    }

    public void bindDependencies(components.ScreenComponent component) {
    }

    public void createInteractor(app.component.ScreenComponent component) {
    }

    public void inject(di.Providers providers) {
    }

    public void onInit(app.mvp.Dependencies deps) {
    }

    public void onInject(app.mvp.Dependencies dependencies) {
    }

    public void injectDependencies(app.di.AppComponent component) {
    }

    /** The screens' texts that the localized tables don't hold (StringResources). */
    public final app.res.StringResources getStrings() {
        return new app.res.StringResources();
    }

    public void injectDependencies(app.ride2.RideComponent component) {
    }

    public void attach(app.ride2.RideComponent component) {
    }

    public void inject(app.ride2.RideComponents components) {
    }

    /** The order detail screen's components come in here (OrderDetailViewModel). */
    public void inject(app.components.PresenterComponents components) {
    }

    public void injectComponents(app.ride2.ComponentHolder holder) {
    }

    /** The home screen's component hands the screen its parts (HomePresenter). */
    public void injectDependencies(app.di.HomeComponent component) {
    }

    /** The screen follows the session's device changes (onTimezoneChanged) while it is entered. */
    @Override
    public void onStart() {
        super.onStart();
        if (processor != null) {
            disposables.add(processor.systemMonitor().changes().subscribe(this::onTimezoneChanged));
        }
    }

    /** A change of the device's settings that the screen follows (the time zone ...). */
    public void onTimezoneChanged(app.system.SystemMonitor.Change change) {
    }

    /** A change of the device's settings as the language service reports it (the preorder time screen). */
    public void onSettingChanged(app.di.Language.ChangeType change) {
    }

    /** The presenter that stands for this screen: the screen itself. */
    public app.ui.PaymentScreen<?, ?, ?> getPresenter() {
        return this;
    }

    /** The app's services that the screen takes in its constructor (SosCancelPresenter's dialer and handler). */
    public final ScreenStore store = new ScreenStore();
}
