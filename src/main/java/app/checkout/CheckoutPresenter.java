/*
 * Drives a checkout contact form. handleAction stores the phone, first name, last name and email
 * as the view sends them, checks single fields through validateField, and on submit looks up the
 * order contact and sends the contact map through the ResultSubmitter. bindDependencies must run
 * before onStart and before events that use the view or repositories, since it sets every
 * collaborator the other methods dereference. onStart starts the schedule load and a fetch for
 * userKey, and every subscription goes into the inherited CompositeDisposable. A successful submit
 * reaches ReadyConsumer, which sets a reload flag and finishes the screen.
 */
package app.checkout;

import app.payment.ActionRunnable;
import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import cart.CartRepository;
import cart.OrderContact;
import cart.ShippingOption;
import app.checks.Checks;
import components.ScreenComponent;
import app.core.CoreComponent;
import data.ContactField;
import data.DataRequest;
import data.ServiceInfo;
import app.di.DispatchTask;
import effects.CheckoutEffect;
import events.CheckoutEvent;
import logging.Logger;
import app.matching.ResultSubmitter;
import modules.MatchingModule;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.ServiceSettingsHolder;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.screen.RegionPresenter;
import data.ScheduleSource;
import app.session.ProcessorRegistry;
import state.StateMappers;
import app.geo.util.Strings;
import validation.EmailValidator;
import views.CheckoutView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;

public final class CheckoutPresenter extends BasePresenter<CheckoutView> {
    public final Logger logger = Logger.forClass(CheckoutPresenter.class);
    /**
     * Sends the contact answers and fetches data for userKey; its config.services map supplies the
     * service id on submit.
     */
    public ResultSubmitter orderRepository;
    /**
     * Source of the account load started by event ordinal 1.
     */
    public RegionPresenter paymentGateway;
    /**
     * Set to true by ReadyConsumer just before it finishes the screen after a successful submit;
     * nothing in this class resets it.
     */
    public boolean reloadRequested;
    public CartRepository cartRepository;
    /**
     * Optional voucher; when null, a null key is handed to the dispatch task on submit.
     */
    public DataRequest voucher;
    /**
     * Read by events 1 and 10; event 1 calls code() on it, so it must be non-null by then.
     */
    public ShippingOption shippingOption;
    /**
     * Raw form values, written by events 2, 4, 6 and 8 and read by the checks; email is normalized
     * in place on submit.
     */
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String email;
    /**
     * Captured once from currentState() during construction.
     */
    public final OrderState state;
    /**
     * Selects the service entry, the schedule and the fetch this screen works with.
     */
    public final Bounds userKey;
    public ServiceSettingsHolder session;

    public CheckoutPresenter(ProcessorRegistry<OrderState, WalletAction> messageProcessor, Bounds bounds) {
        super(messageProcessor);
        this.userKey = bounds;
        this.state = (OrderState) this.currentState();
        this.stateMapper = new StateMappers(24);
    }

    @Override
    public final void handleAction(Intent2 event) {
        CheckoutEvent checkoutEvent = (CheckoutEvent) event;
        // Branches on the ordinal, so reordering the constants of CheckoutEvent.Type changes which
        // branch runs for each event.
        int ordinal = ((CheckoutEvent.Type) checkoutEvent.type).ordinal();
        // These locals start as the phone field's errors; cases 5, 7 and 9 swap in their own empty
        // error, and cases 3, 5 and 7 clear the invalid error so only emptiness is checked for
        // those fields.
        CheckoutEffect.FieldError invalidValueError = CheckoutEffect.FieldError.INVALID_EMAIL;
        CheckoutEffect.FieldError requiredEmail = CheckoutEffect.FieldError.REQUIRED_EMAIL;
        CheckoutEffect.FieldError requiredSurname = CheckoutEffect.FieldError.REQUIRED_SURNAME;
        CheckoutEffect.FieldError requiredName = CheckoutEffect.FieldError.REQUIRED_NAME;
        CheckoutEffect.FieldError emptyError = CheckoutEffect.FieldError.REQUIRED_PHONE_NUMBER;

        CompositeDisposable disposables = this.disposables;

        Object obj = checkoutEvent.payload;
        // Set only by cases 3, 5, 7 and 9, which break to the shared validateField call at the
        // end; every other case returns first.
        boolean isExit;
        boolean isEmpty;
        boolean isOkValue;
        switch (ordinal) {
            case 0:
                finish();
                return;
            case 1:
                // Loads the account for the current shipping code; the result goes to
                // ErrorOrOptionalConsumer kind 1, which passes the value on only when the Optional
                // is present.
                disposables.addAll(this.paymentGateway.loadAccount(this, this.shippingOption.code(), lifecycle())
                        .subscribe(new ErrorOrOptionalConsumer(this, 1)));
                return;
            case 2:
                this.phoneNumber = (String) obj;
                return;
            case 3:
                // The Boolean payload becomes isExit; when it is true, validateField reports
                // nothing, so an empty phone then emits no REQUIRED_PHONE_NUMBER.
                isExit = (Boolean) obj;
                isEmpty = Strings.isEmpty(this.phoneNumber);
                invalidValueError = null;
                isOkValue = true;
                break;
            case 4:
                this.firstName = (String) obj;
                return;
            case 5:
                isExit = (Boolean) obj;
                isEmpty = Strings.isEmpty(this.firstName);
                emptyError = requiredName;
                invalidValueError = null;
                isOkValue = true;
                break;
            case 6:
                this.lastName = (String) obj;
                return;
            case 7:
                isExit = (Boolean) obj;
                isEmpty = Strings.isEmpty(this.lastName);
                emptyError = requiredSurname;
                invalidValueError = null;
                isOkValue = true;
                break;
            case 8:
                this.email = (String) obj;
                return;
            case 9:
                isExit = (Boolean) obj;
                isEmpty = Strings.isEmpty(this.email);
                // Email is the only single-field check with a validity test: empty gives
                // REQUIRED_EMAIL, and a non-empty value that EmailValidator rejects gives
                // INVALID_EMAIL.
                isOkValue = EmailValidator.isValid(this.email);
                emptyError = requiredEmail;
                break;
            case 10: {
                // Normalizes the stored email before both the checks and the request use it.
                this.email = Strings.normalize(this.email);
                // The contact found for the shipping option and phone supplies the number that is
                // validated and sent, in place of the raw phone text.
                OrderContact order = this.cartRepository.find(this.shippingOption, this.phoneNumber);
                String str5 = this.firstName;
                String str6 = this.lastName;
                String str7 = this.email;
                // Each check reports its own error, so the order is only sent when none of them fails
                if (!(validateField(false, Strings.isEmpty(this.phoneNumber), order != null && Strings.isValidNumber(order.value()), emptyError, CheckoutEffect.FieldError.INVALID_PHONE_NUMBER)
                        || validateField(false, Strings.isEmpty(str5), true, requiredName, null)
                        || validateField(false, Strings.isEmpty(str6), true, requiredSurname, null)
                        || validateField(false, Strings.isEmpty(str7), EmailValidator.isValid(str7), requiredEmail, invalidValueError))) {
                    // Reached only when every check passes; because || stops at the first check
                    // that returns true, one submit emits at most one error, tried in the order
                    // phone, first name, last name, email. order is non-null here, since a null
                    // lookup with a non-empty phone fails the first check with
                    // INVALID_PHONE_NUMBER.
                    Disposable[] disposubles = new Disposable[1];
                    ResultSubmitter orderRepository = this.orderRepository;
                    String str9 = order.value();
                    String firstName = this.firstName;
                    String lastName = this.lastName;
                    String email = this.email;
                    DataRequest offerHolder = this.voucher;
                    // A missing voucher gives a null key.
                    Bounds voucherKey = offerHolder != null ? offerHolder.key : null;
                    HashMap services = orderRepository.config.services;
                    Bounds userKey = this.userKey;
                    // The service id comes from the repository config entry stored under userKey.
                    String serviceId = ((ServiceInfo) services.get(userKey)).id;

                    // EnumMap keyed by ContactField carries the four values to submitAnswers.
                    EnumMap requestData = new EnumMap<>(ContactField.class);
                    requestData.put(ContactField.PHONE_NUMBER, str9);
                    requestData.put(ContactField.EMAIL, email);
                    requestData.put(ContactField.FIRST_NAME, firstName);
                    requestData.put(ContactField.LAST_NAME, lastName);

                    Single orderResponse = orderRepository
                            .submitAnswers(userKey, serviceId, requestData);

                    // Used as the flat-map step: each submit result goes to this task together
                    // with orderRepository and the voucher key, and its output reaches
                    // ReadyConsumer.
                    DispatchTask predicate = new DispatchTask(21, orderRepository, voucherKey);

                    disposubles[0] = new SingleFlatMap(orderResponse, predicate).subscribe(new ReadyConsumer(this));
                    disposables.addAll(disposubles);
                }
                return;
            }
            default:
                return;
        }
        // Shared tail of cases 3, 5, 7 and 9, called with that field's own errors.
        validateField(isExit, isEmpty, isOkValue, emptyError, invalidValueError);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Disposable[] subscriptions = new Disposable[2];
        // session is set only in bindDependencies, so that call must come before onStart.
        ScheduleSource settingsService = this.session.settings;
        Bounds userKey = this.userKey;
        // CallbackDispatcher kind 14 receives the loaded value, ErrorOrOptionalConsumer kind 0
        // logs a failure, and ActionRunnable kind 8 is the third callback.
        subscriptions[0] = settingsService.loadSchedule(userKey).subscribe(new CallbackDispatcher(14, this),
                new ErrorOrOptionalConsumer(this, 0), new ActionRunnable(8, this));
        // Fetch for this screen's key alone, with no callbacks; only its disposable is kept.
        subscriptions[1] = this.orderRepository.fetchAll(Collections.singletonList(userKey)).subscribe();
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void bindDependencies(ScreenComponent arg) {

        // Each collaborator is checked non-null before it is stored; the session manager is only
        // checked, not kept.
        CoreComponent coreComponent = arg.coreComponent;

        // Bind view
        Dependencies dependencies = coreComponent.dependencies();
        Checks.requireNonNull(dependencies);
        view = new CheckoutView(dependencies);

        // Bind models
        MatchingModule matchingModule = arg.matchingModule;
        ResultSubmitter orderRepository = matchingModule.resultSubmitter();
        Checks.requireNonNull(orderRepository);
        this.orderRepository = orderRepository;
        Checks.requireNonNull(matchingModule.sessionManager());

        RegionPresenter paymentGateway = arg.screenModule.regionPresenter();
        Checks.requireNonNull(paymentGateway);
        this.paymentGateway = paymentGateway;

        CartRepository cartRepository = coreComponent.cartRepository();
        Checks.requireNonNull(cartRepository);
        this.cartRepository = cartRepository;

        this.session = arg.serviceSettingsHolder();
    }

    /**
     * Returns true when it emitted a SHOW_ACCOUNT_INFO_ERROR, which lets submit stop. isExit
     * suppresses everything, emptiness is checked before validity, and a null invalidValueError
     * turns the validity check off. Example: isExit false, isEmpty false, isOkValue false with
     * INVALID_EMAIL given emits INVALID_EMAIL and returns true; the same call with isOkValue true
     * returns false.
     */
    public final boolean validateField(boolean isExit, boolean isEmpty, boolean isOkValue, CheckoutEffect.FieldError emptyError, CheckoutEffect.FieldError invalidValueError) {
        if (!isExit) {
            CheckoutEffect.Command showErrors = CheckoutEffect.Command.SHOW_ACCOUNT_INFO_ERROR;
            if (isEmpty) {
                emit(showErrors, emptyError);
                return true;
            } else if (invalidValueError != null && !isOkValue) {
                emit(showErrors, invalidValueError);
                return true;
            }
        }
        return false;
    }
}
