/*
 * Runs app startup as an ordered list of steps held in a StepRegistry, built once in the
 * constructor with this flow cast to CreditCardStepPresenter as the host for the steps that take
 * one. Auth events from the session's ConnectionManager reach AuthEventListener, which onResume
 * registers (replaying the last event) and onDestroy removes. Each event shows or hides steps,
 * sets layoutDirection, forwards the event to the sign-in screen and may advance the registry.
 * Layout changes also advance the registry, but only after viewStartStep has started, and
 * allowLaunch hides that first step. The final StartupLaunchStep loads the flow's presenter, and
 * onDestroy disposes subscriptions, resets the steps and restores the server URLs.
 */
package app.startup;

import app.api.AccountStatus;
import app.api.ProfileList;
import actions.TypedIntent;
import app.analytics.Analytics;
import analytics.EventCallback;
import app.dispatch3.ConnectionManager;
import payment.card.CreditCardStepPresenter;
import payment.card.DemoStepVisibility;
import config.ServiceConfig;
import config.SignInRequirement;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.session.ProcessorRegistry;
import app.dispatch.TaggedDispatcher;
import app.controller.Controller;
import app.controller.Controller;
import flow.FlowOptions;
import app.controller.ChildController;
import app.payment.HomePresenter;
import logging.Logger;
import app.presenter2.ChildManager;
import mvp.Layout;
import app.presenter2.LocationBasePresenter;
import app.presenter2.Transition;
import app.presenter2.PresenterContract;
import app.order.OrderState;
import results.ResultConsumer;
import config.SdkConfig;
import config.ServerUrls;
import session.Scope;
import session.SessionCallback;
import session.SessionRepository;
import step.Step;
import step.StepRegistry;
import domain.Preferences;
import common.Util;
import view.FlowPresenter;
import view.FlowView;
import app.ui.PaymentScreen;
import app.session.SessionProcessor;
import app.schedulers.AppSchedulers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * TActor is the presenter type that StartupLaunchStep passes to setPresenter once the loader
 * delivers it.
 */
public abstract class LaunchFlow<TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TView>
		extends Controller implements FlowView.Listener<TView> {

	/**
	 * Holds the presenter load and the update prompt subscriptions, and onDestroy disposes it. An
	 * RxJava composite that is already disposed disposes anything added to it right away.
	 */
	public final CompositeDisposable disposables;
	/** The flow's session, as onResume and handleIntent reach it: its services and its scope. */
	public final SessionProcessor app = session;
	/** Loads the flow's presenter when the startup step starts. */
	public final ActorLoader loader = new ActorLoader();
	/** The sign-in that SignInStep started and cancels when it stops. */
	public final LoginHandler loginHandler = new LoginHandler();
	/** The registry the flow's screens are opened on (app.comms.ObjectFactory kinds 3, 4 and 7). */
	public final ProcessorRegistry navigator;

	@Override
	public final MvpPresenter createPresenter(Dependencies deps) {
		// The deps argument is ignored; the presenter is always built from the dependencies of the
		// component's flow module.
		final Dependencies dependencies = getComponent().flowModule.dependencies.get();
		return new FlowPresenter(dependencies);
	}

	@Override
	public final Transition.Direction getLayoutDirection() {
		return Transition.Direction.DEFAULT_SYSTEM;
	}
	public final AuthEventListener authListener;
	public final StepRegistry steps;
	/** Ends the flow: leaves the step it stands at (CallbackDispatcher 19). */
	public final Finisher finisher = () -> LaunchFlow.this.steps.finish(false);

	public interface Finisher {
		void finish();
	}
	public final ViewStartStep viewStartStep;
	public final SignedInStep signedInStep;
	public final ConnectStep connectStep;
	public final ProfileStep dataStep;
	public final NavStep navStep;
	public final RouteStep routeStep;
	public final SignInStep authStep;
	public final PushTokenStep resumeStep;
	public final BusinessReadyStep businessReadyStep;
	public final HideSignInStep hideSignInStep;
	public final FlagSyncStep flagSyncStep;
	/**
	 * The position of modelStep in the step list, set in the constructor. It is 12 when the
	 * registry's list starts empty, because twelve steps are added before it.
	 */
	public int modelStepIndex;
	public final ModelStep modelStep;
	public final DemoStepVisibility cacheStep;
	@Override
	public final void onLayoutChanged(@NotNull PresenterContract contract) {
		// Defers to flushPending, so a layout change before viewStartStep has started does not
		// move the flow.
		flushPending();
	}
	/**
	 * Written by FlagSyncStep.isReady each time that step's readiness is checked.
	 */
	public boolean syncReady;
	public HomePresenter launchView;
	public Transition.Direction layoutDirection;
	/**
	 * Handed to handleIntent's scope registration as each of its three callbacks.
	 */
	public Runnable pendingAction;
	/**
	 * Computed by HideSignInStep.onStart from the user's state and the sign-in requirement.
	 */
	public boolean canHideSignIn;
	/**
	 * Set in the constructor while the connection still has a sign-in underway, set again by auth
	 * event 16, and cleared by events 2, 3, 10, 11, 12, 13, 14 and 17. Event 20 only starts a
	 * login when it is false, and events 12 and 20 pick the default layout direction instead of
	 * right-to-left while it is true.
	 */
	public boolean signInPending;
	/** Set once the connect step has had the connection opened anew. */
	public boolean connectShown;
	/** Set when the flow passes over its optional steps (payment.card.CreditCardStepPresenter hides its card step then). */
	public boolean skipSteps;

	@Override
	public final void onLayoutChanged(@NotNull Layout view) {
		flushPending();
	}

	/** The device's push state as the push token step reads it: the token the device got last (pushToken). */
	public final app.session.PushService getDeviceState() {
		return session.pushService;
	}

	/** Tells the flow's view presenter an event of the launch flow with its payload. */
	public final void postEvent(app.contract.LauncherContract.Event event, Object payload) {
		// Only a presenter that is an ActionProcessor receives the event, wrapped by
		// PaymentScreen.actionOf; any other presenter, or none, only causes a debug log.
		Object presenter = getPresenter();
		if (presenter instanceof app.mvp.ActionProcessor) {
			((app.mvp.ActionProcessor) presenter).dispatch(PaymentScreen.actionOf(event, payload));
		} else {
			logger.debug("{} has no view presenter for {}", getClass().getSimpleName(), event);
		}
	}

	public LaunchFlow(ProcessorRegistry app) {
		// Steps are created here in flow order, and each step has its registry set before it is
		// added to the list.
		super(app);
		navigator = app;

		disposables = new CompositeDisposable();
		launchView = null;
		layoutDirection = Transition.Direction.DEFAULT_SYSTEM;
		options = new FlowOptions(4);
		// The cast goes through Object so it compiles, but it throws ClassCastException at
		// construction unless the concrete flow is a CreditCardStepPresenter.
		final CreditCardStepPresenter host = (CreditCardStepPresenter) (Object) this;
		authListener = new AuthEventListener();


		// Define flow steps

		steps = new StepRegistry();
		viewStartStep = new ViewStartStep();
		viewStartStep.registry = steps;
		final ArrayList<Step> stepList = steps.steps;
		stepList.add(viewStartStep);
		final Step permissionsStep = new RequestPermissionsStep<>(host);
		permissionsStep.registry = steps;
		stepList.add(permissionsStep);
		signedInStep = new SignedInStep<>(host);
		signedInStep.registry = steps;
		stepList.add(signedInStep);
		connectStep = new ConnectStep(host);
		connectStep.registry = steps;
		stepList.add(connectStep);
		dataStep = new ProfileStep<>(host);
		dataStep.registry = steps;
		stepList.add(dataStep);
		navStep = new NavStep<>(host);
		navStep.registry = steps;
		stepList.add(navStep);
		routeStep = new RouteStep<>(host);
		routeStep.registry = steps;
		stepList.add(routeStep);
		authStep = new SignInStep<>(host);
		authStep.registry = steps;
		stepList.add(authStep);
		resumeStep = new PushTokenStep(host);
		resumeStep.registry = steps;
		stepList.add(resumeStep);
		businessReadyStep = new BusinessReadyStep();
		businessReadyStep.registry = steps;
		stepList.add(businessReadyStep);
		hideSignInStep = new HideSignInStep();
		hideSignInStep.registry = steps;
		stepList.add(hideSignInStep);
		// The same host object serves as both the step's LaunchFlow, whose syncReady it writes,
		// and its presenter host.
		flagSyncStep = new FlagSyncStep(host, host);
		flagSyncStep.registry = steps;
		stepList.add(flagSyncStep);
		modelStepIndex = stepList.size();
		modelStep = new ModelStep<>(host);
		modelStep.registry = steps;
		stepList.add(modelStep);
		int cacheStepIndex = stepList.size();
		cacheStep = new DemoStepVisibility(host);
		cacheStep.registry = steps;
		stepList.add(cacheStep);
		final Step startupStep = new StartupLaunchStep();
		startupStep.registry = steps;
		stepList.add(startupStep);

		// While a sign-in is still pending, hide the profile steps

		final ConnectionManager connection = session.connectionManager;
		// A sign-in counts as pending if the connection holds a pendingAuth, or holds a disposable
		// that is not yet disposed. The three profile steps stay hidden until an auth event such
		// as 4 or 16 shows them again.
		final boolean pending = connection.pendingAuth != null
				|| (connection.disposable != null && !connection.disposable.isDisposed());
		signInPending = pending;
		if(pending) {
			dataStep.hide();
			navStep.hide();
			routeStep.hide();
		}

		// Do misc initialization when it's the first app launch

		final Preferences p = getComponent().preferences;
		final Logger logger = Analytics.logger;
		// The marker is written before the event is logged, so "First launch" is logged only on a
		// run where getString still returns null for the key.
		if(p.getString("first_launch_storage_tag", null) == null) {
			p.putBoolean("first_launch_storage_tag");
			Analytics.log("First launch", new EventCallback(0));
		}

		// The appearance kept from an earlier run is applied at the start (app.session.ValueSupplier kind 7).
		final ThemeStep themeStep = new ThemeStep(new StartupStep.Host(((components.ParentComponent) app.factory).getStorage()), this);
		((ThemeController) new app.session.ValueSupplier(7, themeStep).get()).apply();

	}

	/**
	 * A newer version of the app is out (ConnectionManager's version check): the update prompt
	 * (platform.UpdateFlow, app.dispatch5.TaskDispatcher 17) asks in a dialog of the activity in
	 * front to open the app's store page; a required update offers no way past it.
	 */
	public final void showUpdatePrompt() {
		// The prompt type is REQUIRED when the connection manager's updateRequired flag is set,
		// and OPTIONAL otherwise.
		final OrderState state = (OrderState) session.actor;
		final app.navigation2.AppNavigator appNavigator = ((com.lanviren.taxi.android.SessionGraph) state.component.core).app.application.navigator;
		final String title = getComponent().flowModule.dependencies.get().repository.getCommonStrings().table.updateAvailable();
		final Object prompt = new app.dispatch5.TaskDispatcher(17, new platform.PlayStoreLauncher(), session.connectionManager.updateRequired
				? update.UpdateType.REQUIRED : update.UpdateType.OPTIONAL).apply(new appinfo.UpdateInfo(true, ((app.api2.AppInfo) state.appInfo).appLink));
		// The result is observed on the main scheduler before any dialog is shown, and an empty
		// Optional shows nothing. Because the subscription sits in disposables, onDestroy cancels
		// a prompt that is still pending.
		disposables.add(((io.reactivex.rxjava3.core.Single<java.util.Optional<platform.UpdateFlow.Prompt>>) prompt).observeOn(AppSchedulers.main).subscribe(shown -> shown.ifPresent(
				update -> appNavigator.showDialog(title, null, () -> update.open(appNavigator.currentActivity), update.required ? null : () -> { }))));
	}

	/**
	 * Reacts to every ConnectionManager auth event by setting step visibility, layoutDirection and
	 * signInPending. Then, depending on the event, it forwards the event and session id to the
	 * sign-in step and its open screen, and advances the registry.
	 */
	public final class AuthEventListener implements ConnectionManager.Listener {
		@Override
		public final void onAuthChanged(ConnectionManager.AuthEvent event) {
			final StepRegistry steps = LaunchFlow.this.steps;
			steps.flowActive = true;
			// Any event outside these seven re-shows the model, cache, flag-sync and
			// visibility-condition steps before the switch runs.
			if(event != ConnectionManager.AuthEvent.SignedIn
					&& event != ConnectionManager.AuthEvent.SigningIn
					&& event != ConnectionManager.AuthEvent.NoConnection
					&& event != ConnectionManager.AuthEvent.Connected
					&& event != ConnectionManager.AuthEvent.InitializingApp
					&& event != ConnectionManager.AuthEvent.NewVersionAvailable
					&& event != ConnectionManager.AuthEvent.AppVersionActual) {
				modelStep.show();
				cacheStep.show();
				final CreditCardStepPresenter presenter = (CreditCardStepPresenter) (Object) LaunchFlow.this;
				presenter.flagSyncStep.show();
				presenter.visibilityCondition.show();
			}
			// Events are told apart by their ordinal
			switch(event.ordinal()) {
				// Ordinals 0 and 1 only hand the event and session id to the sign-in step and its
				// screen. They neither change visibility nor advance.
				case 0: case 1: {
					final String sessId = session.connectionManager.sessionId;
					authStep.lastEvent = event;
					authStep.sessionId = sessId;
					final ChildController screen = authStep.child;
					if(screen != null) {
						screen.sessionId = sessId;
						screen.onAuthEvent(event);
					}
					break;
				}
				// These cases fall through in a chain. Ordinals 2, 3, 10, 14 and 17 show three
				// steps, clear signInPending, hide connectStep if signedInStep has started, hide
				// the profile steps, forward the event and advance. Ordinal 11 or 13 skips the
				// showing, ordinal 19 also keeps signInPending, and ordinal 18 runs only the final
				// block.
				case 2: case 3: case 10: case 14: case 17:
					resumeStep.show();
					businessReadyStep.show();
					authStep.show();
					// fall through
				case 11: case 13:
					signInPending = false;
					// fall through
				case 19:
					if(signedInStep.started) {
						layoutDirection = Transition.Direction.RIGHT_TO_LEFT;
						connectStep.hide();
					}
					// fall through
				case 18: {
					layoutDirection = Transition.Direction.RIGHT_TO_LEFT;
					dataStep.hide();
					navStep.hide();
					routeStep.hide();
					final String sessId = session.connectionManager.sessionId;
					authStep.lastEvent = event;
					authStep.sessionId = sessId;
					final ChildController screen = authStep.child;
					if(screen != null) {
						screen.sessionId = sessId;
						screen.onAuthEvent(event);
					}
					// The advance comes after the sign-in step has the new event, so the step the
					// registry moves to sees the current session id.
					steps.advance();
					break;
				}
				// Ordinal 15 shows the same steps as 4, 5, 7 and 9, but first switches the
				// direction to left-to-right.
				case 15:
					layoutDirection = Transition.Direction.LEFT_TO_RIGHT;
					// fall through
				case 4: case 5: case 7: case 9: {
					signedInStep.show();
					connectStep.show();
					dataStep.show();
					navStep.show();
					routeStep.show();
					authStep.show();
					resumeStep.show();
					businessReadyStep.show();
					break;
				}
				// Ordinal 6 changes nothing here, though the shared code before and after the
				// switch still runs.
				case 6: {
					break;
				}
				case 8: {
					// Ordinal 8 opens the update prompt and hides signedInStep.
					showUpdatePrompt();
					signedInStep.hide();
					break;
				}
				case 12: {
					layoutDirection = !signInPending ? Transition.Direction.RIGHT_TO_LEFT : Transition.Direction.DEFAULT_SYSTEM;
					final ProfileList profiles = session.connectionManager.profiles;
					// Profile steps are hidden only when the list is both empty and not yet
					// loaded. For example, a loaded but empty list still shows routeStep, and
					// shows dataStep and navStep unless navStep is active.
					if(profiles.count() == 0 && !profiles.loaded) {
						dataStep.hide();
						navStep.hide();
						routeStep.hide();
					} else {
						if(navStep.active) {
							dataStep.hide();
							navStep.hide();
						} else {
							dataStep.show();
							navStep.show();
						}
						routeStep.show();
					}
					signedInStep.hide();
					connectStep.hide();
					final String sessId = session.connectionManager.sessionId;
					authStep.lastEvent = event;
					authStep.sessionId = sessId;
					final ChildController screen = authStep.child;
					if(screen != null) {
						screen.sessionId = sessId;
						screen.onAuthEvent(event);
					}
					authStep.show();
					steps.advance();
					// Cleared after advancing, so this event's layout direction was chosen from
					// the earlier value.
					signInPending = false;
					break;
				}
				// Ordinal 16 restarts sign-in. Cached profile data is refused unless the account
				// status is MIGRATED.
				case 16: {
					signedInStep.show();
					signInPending = true;
					if(session.connectionManager.accountStatus != AccountStatus.MIGRATED) {
						dataStep.allowCached = false;
					}
					dataStep.show();
					navStep.show();
					routeStep.show();
					authStep.show();
					resumeStep.show();
					businessReadyStep.show();
					break;
				}
				case 20: {
					layoutDirection = !signInPending ? Transition.Direction.RIGHT_TO_LEFT : Transition.Direction.DEFAULT_SYSTEM;
					connectStep.hide();
					dataStep.hide();
					navStep.hide();
					routeStep.hide();
					authStep.hide();
					// A login starts only when no sign-in is pending and hideSignInStep has not
					// started, so a later event 20 cannot reopen a sign-in the flow is already
					// closing.
					if(!signInPending && !hideSignInStep.started) {
						authStep.startLogin(event);
					}
					break;
				}
				default: {
					// Logged only; the enable update below still runs.
					logger.i("Unhandled auth event!");
				}
			}
			// Steps stay enabled while no presenter is set or while a sign-in screen is open. For
			// example, with a presenter set and no screen open, the registry is disabled.
			final boolean enable = getPresenter() == null || authStep.child != null;
			steps.setEnabled(enable);
		}
	}
	@Override
	public final void allowLaunch() {
		trace("allowLaunch");
		// Hiding the first step marks the start of launch, which flushPending then allows to
		// advance.
		viewStartStep.hide();
	}
	public final class StartupLaunchStep extends Step {

		@Override
		public final void onStart() {
			// Runs only while no presenter is set. With no launch view from onEnter the flow is
			// dismissed; otherwise the loader sets the presenter on success and dismisses the flow
			// on failure.
			if(getPresenter() == null) {
				if(launchView == null) {
					dismiss();
				} else {
					disposables.add((loader.load(LaunchFlow.this, (actor) -> {
						setPresenter((TActor) actor);
					}, LaunchFlow.this::dismiss))
							.subscribe(new ResultConsumer(6, LaunchFlow.this)));
					// Cleared once the load is subscribed, so onExit and onDestroy do not dismiss
					// a view the loaded presenter has taken over.
					launchView = null;
					final ChildManager childManager = session.childManager;
					final ServiceConfig serviceConfig = ((OrderState) ((CreditCardStepPresenter) (Object) LaunchFlow.this).getState()).component2Key.serviceConfig;
					childManager.flush();
					// The orders' end screens that opened before home (children too) open again over it.
					for (Object plugin : session.listeners) {
						if (plugin instanceof app.orders.active.TripEndScreens) {
							((app.orders.active.TripEndScreens) plugin).reopen(session);
						}
					}
				}
			}
		}

		@Override
		public final void onEnter() {
			// Creates the home presenter only if none exists; onStart needs it to be non-null
			// before it starts the load.
			if(launchView == null) {
				final Controller presenter = (CreditCardStepPresenter) (Object) LaunchFlow.this;
				launchView = new HomePresenter(presenter.processorRegistry);
			}
		}

		@Override
		public final void onExit() {
			// The flow is torn down before the launch view is dismissed and the child manager is
			// flushed.
			super.onExit();
			LaunchFlow.this.tearDown();
			if(launchView != null) {
				launchView.dismiss();
				launchView = null;
			}
			session.childManager.flush();
		}

		@Override
		public final String getTitle() {
			return "StartupLaunchStep";
		}
	}
	public final class BusinessReadyStep extends Step {

		/** Passed once the session holds the signed-in user and the account's wallet part, which the steps after it read. */
		@Override
		public final boolean isComplete() {
			final OrderState state = (OrderState) ((CreditCardStepPresenter) (Object) LaunchFlow.this).getState();
			return state.user != null && state.data != null;
		}

		@Override
		public final String getTitle() {
			return "BusinessReadyStep";
		}
	}
	public final class HideSignInStep extends Step {

		@Override
		public final void onStart() {
			// The open sign-in screen closes sliding right-to-left before the flag is computed.
			final ChildController screen = authStep.child;
			if(screen != null) {
				screen.direction = Transition.Direction.RIGHT_TO_LEFT;
				screen.close();
			}
			final CreditCardStepPresenter app = (CreditCardStepPresenter) (Object) LaunchFlow.this;
			final OrderState state = (OrderState) app.getState();
			final boolean active = state.user.enabled && state.userInfo.fullName != null && state.userInfo.phone != null;
			// Requires an enabled user with both full name and phone set, and either a sign-in
			// requirement other than REQUIRED or a card requirement. For example, REQUIRED with
			// requiresCard() false gives false.
			canHideSignIn = active && (state.component2Key.requirement != SignInRequirement.REQUIRED || app.requiresCard());
			// The step hides itself after a single run.
			hide();
		}

		@Override
		public final String getTitle() {
			return "HideSignInViewStep";
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		final Disposable[] disposableArray = new Disposable[1];
		// The stored session is loaded and flattened through a SessionCallback. Errors are logged
		// and then turned into completion, so a failed load emits nothing to the TaggedDispatcher
		// and leaves the stream finished.
		final SessionRepository repository = (SessionRepository) app.services.sessionRepository.get();
		final Maybe source = repository.load();
		final SessionCallback callback = new SessionCallback(repository, 1);
		final Maybe mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(source, callback);
		disposableArray[0] = mapped.doOnError(new ErrorHandler(logger, 2)).onErrorComplete().subscribe(new TaggedDispatcher(9, this));
		subscriptions.addAll(disposableArray);
		// Advances before the listener is attached, so steps that are already complete move on
		// without waiting for an auth event.
		steps.advance();
		final ConnectionManager connection = session.connectionManager;
		final CopyOnWriteArrayList<ConnectionManager.Listener> listeners = connection.listeners;
		final AuthEventListener ls = authListener;
		// The contains check keeps repeated resumes from registering the listener twice. The last
		// known auth event is replayed once at registration, so the flow catches up on an event it
		// missed.
		if(!listeners.contains(ls)) {
			listeners.add(ls);
			if(ls != null) {
				final ConnectionManager.AuthEvent lastEvent = connection.lastAuthEvent;
				if(lastEvent != null) {
					ls.onAuthChanged(lastEvent);
				}
			}
		}
	}

	@Override
	public final void handleIntent(Intent2 intent) {
		// Only intents whose type has ordinal 0 are handled. Their payload is cast to
		// Scope.Listener, and nothing happens when the session has no scope.
		if(((TypedIntent) intent).type.ordinal() == 0) {
			final Scope scope = app.scope();
			if(scope != null) {
				scope.register((Scope.Listener) intent.payload, pendingAction, pendingAction, pendingAction);
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if(launchView != null) {
			launchView.dismiss();
			launchView = null;
		}
		// The listener is removed before disposal and reset, so no auth event can advance a
		// registry that is being torn down.
		session.connectionManager.listeners.remove(authListener);
		disposables.dispose();
		steps.reset();
		final ServerUrls servers = ServerUrls.getCurrent();
		final SdkConfig config = SdkConfig.DEFAULT;
		// Fills in SdkConfig.DEFAULT's shared fallback URLs from Util when they are null, then
		// makes those the current server URLs.
		if(config.fallbackUrls == null) {
			config.fallbackUrls = Util.DEFAULT_URLS;
		}
		servers.setUrls(config.fallbackUrls);
	}
	public final void flushPending() {
		// Advances only once viewStartStep has started.
		if(viewStartStep.started) {
			steps.advance();
		}
	}
}
