/*
 * Serves as one Supplier class for many unrelated uses: the kind fixed at construction picks which
 * branch get() runs, and the source is cast to the type that branch expects. A source of any other
 * type therefore fails with a ClassCastException. Most branches build a new object on every call
 * with no caching. Kinds 2, 4, 16 and 17 also write their result or settings onto the source or
 * the new object, kind 6 attaches a presenter, and kind 13 adds a subscription.
 */
package app.comms;

import actor.ActorCell;
import app.actions.StepAction;
import app.actions.VerificationAction;
import app.api.AccountInfo;
import app.api.Requirement;
import app.container.Container;
import app.core.Session;
import app.data.DisplayConfig;
import app.detail.DetailPresenter;
import app.dispatch.TaggedDispatcher;
import app.entries.DefaultEntry;
import app.entries.Entry;
import app.presenter.BasePresenter;
import app.flow.ErrorHandler;
import app.holder.KeyHolder;
import app.home.StartPresenter;
import app.intents.VerificationIntent;
import app.lookup.LookupKey;
import app.monitor.StateMonitor;
import app.monitor.StateMonitorProvider;
import app.mvp.FlowPresenter;
import app.mvp.Intent2;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.CheckoutPresenter;
import app.payment.PaymentCardPresenter;
import app.payment.TripCompletePresenter;
import app.presenter.EventMapper;
import app.presenter3.AbstractPresenter;
import app.profile.ProfileFragment;
import app.progress.ProgressController;
import app.protocol.Message;
import app.registry.Registry;
import app.result.ValueScreen;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.session2.ConnectionLoop;
import app.session2.ConnectionSession;
import app.settings.Settings;
import app.startup.DefaultOptionsStep;
import app.startup.LaunchFlow;
import app.startup.OptionsStep;
import app.startup.SimpleStep;
import app.startup.StartupController;
import app.startup.StartupStep;
import app.startup.UserStepPresenter;
import app.startup.VerificationPresenter;
import app.summary.SummaryPresenter;
import app.ui.ListPresenter;
import app.ui.PaymentScreen;
import app.ui.ScreenContainer;
import app.ui.SimplePresenter;
import text.TextBuilders;
import ib.VerificationView;
import app.presenter.core.PresenterHost;
import app.welcome.WelcomePresenter;
import focus.EnabledRunnableField;
import io.ProgressHost;
import payment.card.CreditCardStep;
import payment.card.CreditCardStepPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.function.Supplier;

public final class ObjectFactory implements Supplier {
    /**
     * Kinds 0 through 21 each have their own case; any other value falls to the default branch,
     * which builds a ProgressController.
     */
    public final int kind;
    public final Object source;

    // Each kind builds or looks up a different object from the source.
    @Override
    public final Object get() {
        boolean flag = false;
        // Shared by kinds 16 and 17, which both set this right-to-left transition.
        Transition.Direction transition = Transition.Direction.RIGHT_TO_LEFT;
        BasePresenter presenter = null;
        Object result = null;
        int which = this.kind;
        Object target = this.source;
        switch (which) {
            case 0:
                ConnectionSession connectionSession = (ConnectionSession) target;
                // Calling getClass() makes a null source throw NullPointerException here, before
                // any field is read.
                connectionSession.getClass();
                return new ConnectionLoop(connectionSession.names, Observable.empty(), new EventMapper(2, connectionSession), connectionSession.logger);
            case 1:
                // Reads the top of the container's back stack and returns its value only when that
                // screen is a ValueScreen; otherwise result is still null and null is returned.
                PaymentScreen event = (PaymentScreen) ((ScreenContainer) target).backStack.top();
                return event instanceof ValueScreen ? ((ValueScreen) event).value() : result;
            case 2:
                StartupStep startupStep = (StartupStep) target;
                LaunchFlow launchFlow = startupStep.flow;
                // Stores a new StartupController on the step and returns it, so each call replaces
                // the step's previous controller.
                return startupStep.controller = new StartupController(launchFlow);
            case 3:
                OptionsStep optionsStep = (DefaultOptionsStep) target;
                optionsStep.getClass();
                app.callbacks.CallbackRunnable callback = new app.callbacks.CallbackRunnable(12, optionsStep);
                LaunchFlow launchFlow2 = optionsStep.flow;
                DisplayConfig displayConfig = launchFlow2.getComponent().config.displayConfig;
                return new ListPresenter<>(launchFlow2.navigator, displayConfig, launchFlow2.steps.flowActive, callback);
            case 4:
                SimpleStep simpleStep = (SimpleStep) target;
                // Like kind 2, each call replaces the step's presenter with a new one that uses
                // the flow's navigator.
                return simpleStep.presenter = new SimplePresenter<>(simpleStep.flow.navigator);
            case 5:
                return ((LaunchFlow) target).launchView;
            case 6:
                VerificationPresenter verificationPresenter = (VerificationPresenter) target;
                FlowPresenter<VerificationView, VerificationAction, VerificationIntent> owner = (FlowPresenter<VerificationView, VerificationAction, VerificationIntent>) verificationPresenter.dependencies.presenters.verification.get();
                // The verification presenter comes from the dependency provider and is attached to
                // the source before it is returned.
                owner.attachTo(verificationPresenter);
                return owner;
            case 7:
                CreditCardStepPresenter creditCardStepPresenter = (CreditCardStepPresenter) ((UserStepPresenter) target).controller;
                // Built from the personalInfo of the step controller's current OrderState; the
                // remaining arguments are always null, null and three false values.
                return new app.payment.PersonalInfoPresenter(creditCardStepPresenter.navigator, null, null, ((OrderState) creditCardStepPresenter.getState()).personalInfo, false, false, false);
            case 8:
                return ((AbstractPresenter) target).currentState();
            case 9:
                return ((DetailPresenter) target).session().confirmation();
            case 10:
                return "onResponseReceivedCRx: " + ((Message) target);
            case 11:
                return ((SummaryPresenter) target).session().statusText();
            case 12:
                return new StartPresenter(((ActorCell) target).registry);
            case 13:
                StateMonitorProvider monitorProvider = (StateMonitorProvider) target;
                StateMonitor monitor = new StateMonitor(monitorProvider.context, (Settings) monitorProvider.settingsProvider.get());
                // The monitor takes the provider's updates stream and subscribes a dispatcher to
                // it before returning, so each get adds one more subscription to that stream.
                monitor.updates = monitorProvider.updates;
                monitor.updates.subscribe(new TaggedDispatcher(21, monitor));
                return monitor;
            case 14:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int type = ProfileFragment.TYPE;
                // Only a null check on the fragment; the returned field does not depend on it.
                profileFragment.getClass();
                return new EnabledRunnableField();
            case 15:
                LookupKey key = ((KeyHolder) target).key;
                // Tries the full key first. On a miss with a non-null variant it falls back to the
                // base key, and if that also misses it returns a new DefaultEntry(3). Example: a
                // key with a variant, a missing full key and a registered base key returns the
                // base entry, while a key without a variant whose full key is missing goes
                // straight to DefaultEntry(3).
                Entry entry = Registry.find(key.fullKey());
                if (entry == null) {
                    if (key.variant != null) {
                        flag = true;
                    }
                    if (flag) {
                        entry = Registry.find(key.baseKey);
                        if (entry != null) {
                            return entry;
                        }
                    }
                    entry = new DefaultEntry(3);
                }
                return entry;
            case 16:
                ErrorHandler errorHandler = (ErrorHandler) target;
                BasePresenter parent = errorHandler.parent;
                ProcessorRegistry navigator = parent.navigator;
                // Ordinal 0 only sets the transition, 1 to 3 build the welcome, card or
                // trip-complete presenter, 4 exits and finishes the parent, and any other value
                // logs a warning.
                int state = TextBuilders.ordinal(errorHandler.appState);
                if (state == 0) {
                    errorHandler.transition = transition;
                } else if (state == 1) {
                    presenter = new WelcomePresenter(navigator, errorHandler.orderFlow);
                } else if (state == 2) {
                    Object pattern = PaymentCardPresenter.CVV_PATTERN;
                    OrderRepository orderFlow = errorHandler.orderFlow;
                    presenter = new PaymentCardPresenter(navigator, orderFlow);
                } else if (state == 3) {
                    presenter = new TripCompletePresenter(navigator, errorHandler.orderFlow);
                } else if (state != 4) {
                    errorHandler.log.warn("Unhandled app state");
                } else {
                    parent.result = BasePresenter.Result.EXIT;
                    parent.finish();
                }
                // Written in every branch, so states 0, 4 and unhandled values clear the handler's
                // current presenter to null.
                errorHandler.current = presenter;
                return errorHandler.current;
            case 17:
                CreditCardStep creditCardStep = (CreditCardStep) target;
                CreditCardStepPresenter paymentScreen = creditCardStep.controller;
                AccountInfo accountInfo = (AccountInfo) ((OrderState) ((CreditCardStepPresenter) paymentScreen).getState()).account;
                // A preselected account is passed as a one-item list; without one the list
                // argument is null.
                CheckoutPresenter checkoutPresenter = new CheckoutPresenter(paymentScreen.navigator, accountInfo.preselected != null ? Collections.singletonList(accountInfo.preselected) : null, true);
                Requirement requirement = accountInfo.requirement;
                // The flag is true only for Requirement.OPTIONAL, and it drives both the optional
                // field and the ALLOW_SKIP flag.
                if (requirement == Requirement.OPTIONAL) {
                    flag = true;
                }
                checkoutPresenter.optional = flag;
                checkoutPresenter.setFlag(StepAction.Flag.ALLOW_SKIP, flag);
                checkoutPresenter.transition = transition;
                return checkoutPresenter;
            case 18:
                return ((StepAction.Selected) target).value;
            case 19:
                // Returns the source itself; the cast only checks its type.
                return (Intent2) target;
            case 20:
                return ((Container) target).owner().rootView();
            case 21:
                return ((Session) target).summary();
            default:
                return new ProgressController(((ProgressHost) target).navigator);
        }
    }

    public ObjectFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
