/*
 * Runs a screen where the user types a verification code sent by SMS or a missed call, as a state
 * machine of inner VerificationState objects. The constructor registers the SMS and call steps,
 * tells the view the code length and picks a first state from the server's retry time and offered
 * verification types. View actions reach handleAction, which mostly forwards to the current state;
 * setState runs the old state's onExit before the new one's onEnter. Retry-timer states post a
 * timer on the main handler and remove it on exit, and loading wraps the current state in a
 * ProgressState that restores it afterwards.
 */
package app.startup;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics.Analytics;
import app.analytics.EventAttributes;
import app.api.AuthenticationPasswordResponse;
import app.api.BrandContact;
import app.api.SendCodeStatus;
import app.api.ProfileUpdateResult;
import app.api.VerificationChannel;
import app.api.VerificationType;
import app.api.ContactType;
import app.comms.ObjectFactory;
import app.errors.ErrorMessage;
import app.events.CodeScreenAction;
import app.functions.SignalMapper;
import clock.Clock;
import app.geo.util.ListUtils;
import app.geo.util.Strings;
import app.handlers.FallbackHandler;
import app.handlers.ResultHandler;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Effect;
import app.mvp.MvpPresenter;
import app.phone.PhoneNumber;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.presenter2.LocationBasePresenter;
import app.presenter2.UiEvent;
import app.rx.RxUtils;
import app.rxcache.StopSignal;
import app.startup.TaskCancelRunnable;
import app.scheduler.TaskScheduler;
import app.screen.ScreenOptions;
import app.screen.ScreenPresenter;
import app.session.ProcessorRegistry;
import app.session.SessionAttributes;
import app.tasks.DelayedTask;
import app.tasks.RetryTask;
import app.verification.CodeCheck;

import org.jetbrains.annotations.NotNull;

public abstract class VerificationPresenter<TResult, TActor extends LocationBasePresenter, TChildManager extends ChildManager> extends ScreenPresenter<TActor, TChildManager, Object> {
	/**
	 * Built by the overridable createSmsStep during construction, before any subclass field
	 * initializers have run, so an override must not rely on them.
	 */
	public final ProcessorState smsStep;
	public final CallCodeStep callStep;
	/**
	 * Action ordinal 1 pushes StopSignal into it; a CallCodeStep asked for a null code waits for
	 * its first item before verifying.
	 */
	public final io.reactivex.rxjava3.subjects.PublishSubject resendSubject;
	/**
	 * Starts as a plain VerificationState, whose onExit does nothing, so the constructor's first
	 * setState exits nothing visible.
	 */
	public VerificationState state;
	public final ResultHandler errorHandler;
	public Transition.Direction rtlDirection;
	public Transition.Direction ltrDirection;
	/**
	 * Last extracted input stored by action 5, trimmed to codeLength; null when extraction finds
	 * no code.
	 */
	public String code;
	public final Clock clockSource;
	public final TaskScheduler handler;
	/**
	 * In the constructor it changes only when the response gives a nonzero length.
	 */
	public int codeLength;
	/**
	 * Picks which of rtlDirection and ltrDirection getTransitionDirection returns; action ordinal
	 * 0 clears it.
	 */
	public boolean useAlternateDirection;
	/** The dependencies the view presenter is built with (createPresenter; app.comms.ObjectFactory 6 reads its presenters). */
	public Dependencies dependencies;

	public VerificationPresenter(ProcessorRegistry registry, AuthenticationPasswordResponse response, Transition.Direction rtlDirection, Transition.Direction ltrDirection) {
		super(registry);
		this.smsStep = this.createSmsStep();
		this.callStep = new CallCodeStep();
		this.resendSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
		this.state = new VerificationState();
		this.errorHandler = new ResultHandler(10, this);
		this.rtlDirection = rtlDirection;
		this.ltrDirection = ltrDirection;
		// Must be set before the setState call below: createState reads the clock, and a
		// retry-timer state's onEnter posts on the handler.
		this.clockSource = this.context.clock;
		this.handler = this.context.mainHandler();
		this.options = new ScreenOptions(5);
		if ((response.result == SendCodeStatus.ALREADY_SENT)) {
			this.sendEvent(UiEvent.Kind.NOTIFY_CODE_ALREADY_SENT, new UiEvent.AlreadySentPayload(this.getContactType(), this.getDefaultMessageType(), response.destination));
		}

		this.processors.register(this.smsStep);
		this.processors.register(this.callStep);
		UiEvent.Kind kind = UiEvent.Kind.SET_CODE;
		// A zero length from the server keeps the current codeLength; for example, 6 over the
		// default 0 sets 6.
		if ((response.codeLength != 0) && this.codeLength != response.codeLength) {
			this.codeLength = response.codeLength;
		}

		// No input has been taken yet, so code is still null here and the view gets just the
		// length.
		this.sendEvent(kind, new UiEvent.SetCodePayload(this.code, this.codeLength));
		// Runs the first onEnter, which can already show a retry time and post its timer.
		this.setState(this.createState(response.retryAt, response.nextVerificationTypes));
	}

	@NotNull
	public abstract int getDefaultMessageType();

	public ProcessorState createSmsStep() {
		return new SmsChannelStep(this);
	}

	public ContactType getContactType() {
		return ContactType.PHONE;
	}

	/**
	 * The first SERVER_SMS or SERVER_MISSED_CALL in list order picks the channel; other types are
	 * skipped, and a null list or no match gives a plain VerificationState.
	 */
	public VerificationState createState(long l, ArrayList list) {
		long l2 = l - this.clockSource.now();
		// The retry time has already passed, so a new code can be requested right away
		boolean retryAvailable = (l > 0) && (Math.max(l2, 0) <= 0);
		Iterator iterator = ListUtils.nullToEmpty(list).iterator();

		while (iterator.hasNext()) {
			VerificationType type = (VerificationType) iterator.next();
			if (type == VerificationType.SERVER_SMS) {
				// Example: with now at 1000, l 900 gives SmsState at once and l 1500 gives
				// SmsRetryState(1500); l 0 never counts as available, so it also gives a retry
				// state.
				return retryAvailable ? new SmsState() : new SmsRetryState(l);
			}

			if (type == VerificationType.SERVER_MISSED_CALL) {
				return retryAvailable ? new MissedCallState() : new MissedCallRetryState(l);
			}
		}

		return new VerificationState();
	}

	public void showMessage() {
		// Uses the default message type and no extra text; onStart calls it each time the screen
		// starts.
		this.sendEvent(UiEvent.Kind.SET_MESSAGE, new UiEvent.SetMessagePayload(this.getDefaultMessageType(), this.codeLength, this.getPhone(), null));
	}

	@Override
	public void dispose() {
		super.dispose();
		// Both steps' request subscriptions are disposed and the steps marked disposed, then the
		// current state exits, so a pending retry timer is removed or the progress view hidden.
		ProcessorState sms = this.smsStep;
		RxUtils.dispose(sms.subscription);
		sms.disposed = true;
		ProcessorState call = this.callStep;
		RxUtils.dispose(call.subscription);
		call.disposed = true;
		this.state.onExit();
	}

	@Override
	public final void onStart() {
		super.onStart();
		this.showMessage();
	}

	@Override
	public void handleAction(Action action) {
		CodeScreenAction screenAction = (CodeScreenAction) action;
		// Branches on the ordinal of the action type; ordinals without a case are ignored.
		switch (((CodeScreenAction.Type) screenAction.type).ordinal()) {
			case 0:
				VerificationState current = this.state;
				// While a ProgressState is active, ordinal 0 is ignored; otherwise the screen
				// finishes with a left-to-right transition.
				boolean flag = current instanceof ProgressState;
				if (!flag) {
					this.ltrDirection = Transition.Direction.LEFT_TO_RIGHT;
					this.useAlternateDirection = false;
					this.finish();
				}

				break;
			case 1:
				// Releases a CallCodeStep that is waiting on resendSubject; a PublishSubject keeps
				// no items, so with no wait pending the signal is lost.
				this.resendSubject.onNext(StopSignal.INSTANCE);
				break;
			case 2:
			case 4:
				// Ordinals 2 and 4 act the same; only states that override onRetryClicked react.
				this.state.onRetryClicked();
				break;
			case 3:
				BrandContact contact = this.context.api.mapOptions;
				// Falls back to the fixed terms page when the brand contact gives no URL.
				String url = Strings.isNotEmpty(contact.termsUrl) ? contact.termsUrl : "https://app.example/terms-and-conditions";
				this.sendEvent(UiEvent.Kind.SHOW_WEB_PAGE, url);
				break;
			case 5:
				// Called first, so a ReturnToStateOnRetry leaves as soon as the input changes.
				this.state.onCodeChanged();
				String s = Strings.extractCode((String) screenAction.payload);
				if (s != null) {
					int length = s.length();
					// Keep only the last codeLength characters of the input
					if (length > this.codeLength) {
						// Example: codeLength 4 and input 123456 keep 3456, and the view is sent
						// the trimmed code so its field matches.
						s = s.substring(length - this.codeLength);
						length = s.length();
						this.sendEvent(UiEvent.Kind.SET_CODE, new UiEvent.SetCodePayload(s, this.codeLength));
					}

					this.code = s;
					if (length == this.codeLength) {
						// Loading first moves the state into progress, then the subclass checks
						// the full code; shorter input is only stored.
						this.setLoading(true);
						this.onCodeComplete(s);
					}
				} else {
					this.code = null;
				}
		}

	}

	@Override
	public final Transition.Direction getTransitionDirection() {
		// A null direction falls back to the default that the flag implies.
		if (this.useAlternateDirection) {
			return this.rtlDirection != null ? this.rtlDirection : Transition.Direction.RIGHT_TO_LEFT;
		} else {
			return this.ltrDirection != null ? this.ltrDirection : Transition.Direction.LEFT_TO_RIGHT;
		}
	}

	public abstract PhoneNumber getPhone();

	public abstract void onCodeComplete(String code);

	public abstract Boolean checkCode(ProfileUpdateResult result);

	public abstract io.reactivex.rxjava3.core.Maybe<AuthenticationPasswordResponse> requestVerify(String phone, String code);

	public final void setState(VerificationState newState) {
		// Because the old state exits first, a timer is removed or progress hidden before the next
		// state shows itself; passing the current state exits and re-enters it.
		this.state.onExit();
		this.state = newState;
		newState.onEnter();
	}

	public final void setLoading(boolean flag) {
		// The base state enters ProgressState on true and ignores false, and ProgressState does
		// the reverse; no other state here overrides this.
		this.state.onLoadingChanged(flag);
	}

	/** Shows or hides the screen's progress (app.dispatch.TaggedDispatcher kind 11, while a code is requested). */
	public final void setProgressVisible(boolean visible) {
		setLoading(visible);
	}

	/** Tells the view a command that carries data (the code's length, a verification error). */
	public final void sendCommandWithData(Enum command, Object data) {
		sendEvent(command, data);
	}

	/** Tells the view a command without data. */
	public final void sendCommand(Enum command) {
		sendSignal(command);
	}

	/**
	 * How long until a new code may be asked for: the server's retry time less the server's own
	 * time when it answered, so that a device clock that differs from the server's does not matter.
	 * Never below zero.
	 */
	public final long retryDelay(long retryAt, long serverTime) {
		// Example: retryAt 60000 and serverTime 45000 give 15000; a serverTime past retryAt gives
		// 0.
		return Math.max(retryAt - serverTime, 0L);
	}

	/**
	 * Starts the wait before a new code can be asked for on the current channel: the missed call
	 * while the screen is on it, the SMS otherwise. When the delay has passed the retry is offered.
	 */
	public final void startResendTimer(long delay) {
		// Turns the relative delay back into a device-clock time, which RetryTimerState.onEnter
		// turns into a delay again; for example, now 1000 and delay 15000 give 16000.
		long retryAt = this.clockSource.now() + delay;
		// Any state other than the two missed-call states, progress included, falls to SMS.
		boolean call = this.state instanceof MissedCallState || this.state instanceof MissedCallRetryState;
		this.setState(call ? new MissedCallRetryState(retryAt) : new SmsRetryState(retryAt));
	}

	/** A request for a code in flight; its presenter shows progress while it runs. */
	public static final class CodeRequest {
		public final VerificationPresenter<?, ?, ?> outer;

		public CodeRequest(VerificationPresenter<?, ?, ?> outer) {
			this.outer = outer;
		}
	}

	@Override
	public final MvpPresenter createPresenter(Dependencies dependencies) {
		// Set before buildPresenter, so it is already in place when the factory built here runs.
		this.dependencies = dependencies;
		return this.buildPresenter(new ObjectFactory(6, this));
	}

	public final class CallCodeStep extends VerificationPresenter<TResult, TActor, TChildManager>.CodeStep {
		public CallCodeStep() {
			super();
		}

		@Override
		public final io.reactivex.rxjava3.core.Maybe<AuthenticationPasswordResponse> requestCode(String s) {
			io.reactivex.rxjava3.core.Completable before;
			// With a code, verification starts at once. Without one, the view is warned about the
			// call and nothing is requested until resendSubject emits; only its first item counts,
			// and SignalMapper 29 maps it to the Completable that is waited on.
			if (s != null) {
				before = io.reactivex.rxjava3.core.Completable.complete();
			} else {
				VerificationPresenter.this.sendSignal(UiEvent.Kind.SHOW_CALL_WARNING);
				io.reactivex.rxjava3.core.Single signal = VerificationPresenter.this.resendSubject.firstOrError();
				SignalMapper mapper = new SignalMapper(29);
				before = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(signal, mapper);
			}

			// requestVerify is invoked right away; andThen only delays subscribing to the Maybe it
			// returns, and a null s is passed on as the code.
			return before.andThen(VerificationPresenter.this.requestVerify(VerificationPresenter.this.getPhone().getNumber(), s));
		}
	}

	public abstract class RetryableState extends VerificationState {
		public RetryableState() {
			super();
		}

		public abstract ProcessorState getProcessor();

		public abstract int getMessageType();

		@Override
		public void onRetryClicked() {
			// Starts this state's own processor, then tells the view which channel message to
			// show, using this state's message type.
			this.getProcessor().start();
			VerificationPresenter.this.sendEvent(UiEvent.Kind.SET_MESSAGE, new UiEvent.SetMessagePayload(this.getMessageType(), VerificationPresenter.this.codeLength, VerificationPresenter.this.getPhone(), null));
		}

		@Override
		public final void onEnter() {
			VerificationPresenter.this.sendSignal(UiEvent.Kind.SHOW_NO_CODE);
		}
	}

	public final class MissedCallState extends VerificationPresenter<TResult, TActor, TChildManager>.RetryableState {
		public MissedCallState() {
			super();
		}

		@Override
		public final void onRetryClicked() {
			// Logs the event and bumps the shared counter before the call is requested again.
			Analytics.logEvent("MissedCall_CallAgain", new EventAttributes(0));
			++Analytics.missedCallAgainCount;
			super.onRetryClicked();
		}

		@Override
		public final int getMessageType() {
			return 2;
		}

		@Override
		public final ProcessorState getProcessor() {
			return VerificationPresenter.this.callStep;
		}
	}

	public final class SmsChannelStep extends VerificationPresenter<TResult, TActor, TChildManager>.CodeStep {
		public final VerificationPresenter<TResult, TActor, TChildManager> owner;

		public SmsChannelStep(VerificationPresenter<TResult, TActor, TChildManager> owner) {
			this.owner = owner;
		}

		@Override
		public final io.reactivex.rxjava3.core.Maybe<AuthenticationPasswordResponse> requestCode(String s) {
			// Asks the API for a code over the SMS channel for the owner's phone number, passing s
			// as given.
			return this.owner.context.api.requestResult(this.owner.getPhone().getNumber(), VerificationChannel.SERVER_SMS, s);
		}
	}

	public abstract class CodeStep extends ProcessorState {
		@Override
		public final io.reactivex.rxjava3.core.Maybe<AuthenticationPasswordResponse> verifyCode(String s) {
			// The request is wrapped so that one handler runs on subscribe and another when it
			// ends in any way; the subscription made here joins the presenter's subscriptions, so
			// dispose cancels it.
			io.reactivex.rxjava3.core.Maybe request = this.requestCode(s).doOnSubscribe(new ResultHandler(11, this));
			io.reactivex.rxjava3.core.Maybe result = RxUtils.decorate(new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally<>(request, new FallbackHandler(11, this)));
			// The success consumer is errorHandler (ResultHandler kind 10); errors go to
			// ResultHandler kind 8.
			VerificationPresenter.this.subscriptions.addAll(new io.reactivex.rxjava3.disposables.Disposable[] { result.subscribe(VerificationPresenter.this.errorHandler, new ResultHandler(8, this)) });
			return result;
		}

		@Override
		public final void onInvalidInput() {
			VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_VERIFICATION_ERROR, new ErrorMessage(11));
		}

		@Override
		public final void onVerificationError(CodeCheck.Failure failure) {
			// Only the first failure constant gets ErrorMessage(10); every other failure shows
			// ErrorMessage(1).
			switch (failure.ordinal()) {
				case 0:
					VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_VERIFICATION_ERROR, new ErrorMessage(10));
					break;
				default:
					VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_VERIFICATION_ERROR, new ErrorMessage(1));
			}
		}

		public abstract io.reactivex.rxjava3.core.Maybe<AuthenticationPasswordResponse> requestCode(String code);
	}

	public final class MissedCallRetryState extends VerificationPresenter<TResult, TActor, TChildManager>.RetryTimerState {
		public MissedCallRetryState(long l) {
			super(l);
		}

		@Override
		public final VerificationPresenter<TResult, TActor, TChildManager>.VerificationState nextState() {
			return new MissedCallState();
		}
	}

	public final class SmsRetryState extends VerificationPresenter<TResult, TActor, TChildManager>.RetryTimerState {
		public SmsRetryState(long l) {
			super(l);
		}

		@Override
		public final VerificationPresenter<TResult, TActor, TChildManager>.VerificationState nextState() {
			return new SmsState();
		}
	}

	public final class SmsState extends VerificationPresenter<TResult, TActor, TChildManager>.RetryableState {
		public SmsState() {
			super();
		}

		@Override
		public final void onRetryClicked() {
			Analytics.logEvent("SMSCode_RequestNewBySMS", new SessionAttributes(1));
			++Analytics.smsRequestCount;
			super.onRetryClicked();
		}

		@Override
		public final int getMessageType() {
			return 1;
		}

		@Override
		public final ProcessorState getProcessor() {
			return VerificationPresenter.this.smsStep;
		}
	}

	public final class ProgressState extends VerificationPresenter<TResult, TActor, TChildManager>.VerificationState {
		/**
		 * The state that was active when loading began; it is restored, and so entered again, when
		 * loading stops.
		 */
		public final VerificationPresenter<TResult, TActor, TChildManager>.VerificationState previousState;

		public ProgressState(VerificationPresenter<TResult, TActor, TChildManager>.VerificationState previousState) {
			super();
			this.previousState = previousState;
		}

		@Override
		public final void onLoadingChanged(boolean flag) {
			// A second true while already loading is ignored, so progress never wraps progress.
			if (!flag) {
				// Re-entering a RetryTimerState posts its timer again, with the time left until
				// retryAt.
				VerificationPresenter.this.setState(this.previousState);
			}

		}

		@Override
		public final void onEnter() {
			VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_PROGRESS, true);
		}

		@Override
		public final void onExit() {
			VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_PROGRESS, false);
		}
	}

	public final class ReturnToStateOnRetry extends VerificationPresenter<TResult, TActor, TChildManager>.VerificationState {
		public final Runnable retryAction;
		public final VerificationPresenter<TResult, TActor, TChildManager>.VerificationState nextState;

		public ReturnToStateOnRetry(RetryTask runnable, VerificationPresenter<TResult, TActor, TChildManager>.VerificationState nextState) {
			super();
			this.retryAction = runnable;
			this.nextState = nextState;
		}

		@Override
		public final void onEnter() {
			VerificationPresenter.this.sendEvent(UiEvent.Kind.ENABLE_TRY_AGAIN, true);
		}

		@Override
		public final void onExit() {
			VerificationPresenter.this.sendEvent(UiEvent.Kind.ENABLE_TRY_AGAIN, false);
		}

		@Override
		public final void onCodeChanged() {
			// Any input change leaves this state without running retryAction.
			VerificationPresenter.this.setState(this.nextState);
		}

		@Override
		public final void onRetryClicked() {
			// Switches first, so nextState's onEnter has run and ENABLE_TRY_AGAIN is off before
			// retryAction starts; a null action is skipped.
			VerificationPresenter.this.setState(this.nextState);
			Runnable action = this.retryAction;
			if (action != null) {
				action.run();
			}

		}
	}

	/**
	 * Base state: every hook does nothing except onLoadingChanged(true), which wraps this state in
	 * a ProgressState to return to.
	 */
	public class VerificationState {
		public void onLoadingChanged(boolean flag) {
			if (flag) {
				VerificationPresenter.this.setState(new ProgressState(this));
			}

		}

		public void onEnter() {
		}

		public void onExit() {
		}

		public void onCodeChanged() {
		}

		public void onRetryClicked() {
		}
	}

	public abstract class RetryTimerState extends VerificationPresenter<TResult, TActor, TChildManager>.VerificationState {
		public final long retryAt;
		/**
		 * One timer per state instance, so onExit removes only the callback this state posted.
		 */
		public final DelayedTask timer = new DelayedTask(16, this);

		public RetryTimerState(long l) {
			super();
			this.retryAt = l;
		}

		public abstract VerificationPresenter<TResult, TActor, TChildManager>.VerificationState nextState();

		@Override
		public final void onEnter() {
			// The view gets the absolute retry time, while the posted delay is what is left on the
			// device clock; for example, retryAt 16000 at now 10000 posts 6000.
			VerificationPresenter.this.sendEvent(UiEvent.Kind.SHOW_RETRY_AT, this.retryAt);
			long l = this.retryAt - VerificationPresenter.this.clockSource.now();
			VerificationPresenter.this.handler.postDelayed(this.timer, l);
		}

		@Override
		public final void onExit() {
			// Removing the timer on exit stops a state that has been left from switching states
			// later.
			VerificationPresenter.this.handler.removeCallbacks(this.timer);
		}

		/** The retry time has come (the timer fires): the state that allows a new code takes over. */
		public final void onRetryTime() {
			// Replaces this state with its retryable successor; setState runs this state's onExit,
			// which removes the timer that fired.
			VerificationPresenter.this.setState(this.nextState());
		}
	}
}
