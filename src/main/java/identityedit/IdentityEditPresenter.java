package identityedit;

import android.app.Activity;
import android.content.Context;

import app.api.Bounds;
import app.api2.PixHolderRequest;
import app.api2.PixHolderResponse;
import app.documents.DocumentType;
import app.events.FormEvent;
import app.form.PersonalDataPresenter;
import app.intents.FormIntent;
import app.mvp.Action;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.ActionRunnable;
import app.people.PersonSummary;
import app.phone.PhoneCountry;
import app.phone.PhoneParser;
import app.pix.PixAccountController;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Completable;
import java.util.ArrayList;
import java.util.List;
import model.AccountProfile;
import model.HLResponse;
import util.AppUtils;
import validation.EmailValidator;
import viewstate.IdentityViewState;

/**
 * The identity edit form of a Pix account ("My documents"): the holder's phone (country code and
 * national number), identity document (its type, CPF or CNPJ, and its number), full name and
 * email. The wallet's check of a Pix method's account (RegionPresenter.checkEnabled) opens it under
 * "documents"; its view presenter is app.form.PersonalDataPresenter (hosted by DocumentsActivity).
 * It starts from the signed-in account's phone, a CPF document and empty fields (ActionRunnable 9,
 * whose field changes, viewstate.IdentityViewState, its view takes as the FormEvents they are);
 * a field that is left is checked, and Continue checks them all: with none failing the holder goes
 * to the server (app.api2.PixHolderRequest), and once the server enables the account
 * (PixAccountController.account) the form closes; a holder it refuses shows as an incorrect
 * CPF/CNPJ.
 */
public final class IdentityEditPresenter extends PixAccountController {
    /** The Pix account the holder is for. */
    public final Bounds pixAccount;
    /** The signed-in account as the form starts from it (its phone). */
    public AccountProfile profile;
    public final PhoneParser phoneParser;
    public PhoneCountry phoneCode;
    public String nationalNumber;
    public DocumentType documentType;
    public String dniValue;
    public String fullName;
    public String email;

    public IdentityEditPresenter(ProcessorRegistry<OrderState, WalletAction> registry, Bounds pixAccount) {
        super(registry);
        this.pixAccount = pixAccount;
        this.phoneParser = phoneParser(AppUtils.context());
        view = new PersonalDataPresenter(((OrderState) getState()).component.core.dependencies());
    }

    /** The holder's countries (R.array.identity_countries, "ISO:dialling code"); the first is the default. */
    public static PhoneParser phoneParser(Context context) {
        List<PhoneCountry> countries = new ArrayList<>();
        for (String country : context.getResources().getStringArray(
                com.lanviren.taxi.passenger.letsgotaxicambodianew.R.array.identity_countries)) {
            String[] parts = country.split(":");
            countries.add(new PhoneCountry(parts[0], parts[1]));
        }
        return new PhoneParser(countries, countries.get(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        app.api.AccountInfo signedIn = ((OrderState) getState()).account;
        profile = new AccountProfile(new HLResponse(signedIn != null ? signedIn.phone : null));
        disposables.add(Completable.fromAction(new ActionRunnable(9, this)).subscribe());
    }

    /** The kind of document the number (dniValue) is read as; the view marks it chosen. */
    public void setDocumentType(DocumentType type) {
        documentType = type;
        emit(new FormEvent(FormEvent.Type.DNI_TYPE_CHANGED, type));
    }

    /** The field changes of ActionRunnable 9 go to the view as its FormEvents. */
    @Override
    public void deliver(Action action) {
        if (action instanceof IdentityViewState) {
            Object payload = action.payload;
            switch ((IdentityViewState.Type) action.type) {
                case SET_PHONE_CODE: {
                    PhoneCountry country = (PhoneCountry) payload;
                    action = new FormEvent(FormEvent.Type.SELECTION_HINT_CHANGED,
                            country == null ? null : new PersonSummary("+" + country.code, country.country));
                    break;
                }
                case SET_NATIONAL_NUMBER:
                    action = new FormEvent(FormEvent.Type.REGION_LABEL_CHANGED, payload);
                    break;
                case SET_DNI_VALUE:
                    action = new FormEvent(FormEvent.Type.DNI_VALUE_CHANGED, payload);
                    break;
                case SET_FULL_NAME:
                    action = new FormEvent(FormEvent.Type.FULL_NAME_CHANGED, payload);
                    break;
                default:
                    action = new FormEvent(FormEvent.Type.EMAIL_CHANGED, payload);
                    break;
            }
        }
        super.deliver(action);
    }

    @Override
    public void handleAction(Intent2 action) {
        FormIntent intent = (FormIntent) action;
        Object payload = intent.payload;
        switch ((FormIntent.Kind) intent.type) {
            case EXIT:
                finish();
                break;
            case NATIONAL_NUMBER_CHANGED:
                nationalNumber = (String) payload;
                break;
            case DNI_TYPE_CHANGED:
                setDocumentType((DocumentType) payload);
                break;
            case DNI_VALUE_CHANGED:
                dniValue = (String) payload;
                break;
            case FULL_NAME_CHANGED:
                fullName = (String) payload;
                break;
            case EMAIL_CHANGED:
                email = (String) payload;
                break;
            case NATIONAL_NUMBER_FOCUSED:
            case DNI_VALUE_FOCUSED:
            case FULL_NAME_FOCUSED:
            case EMAIL_FOCUSED:
                // A field that is left is checked.
                if (!Boolean.TRUE.equals(payload)) {
                    check(intent.type == FormIntent.Kind.NATIONAL_NUMBER_FOCUSED ? phoneError()
                            : intent.type == FormIntent.Kind.DNI_VALUE_FOCUSED ? documentError()
                            : intent.type == FormIntent.Kind.FULL_NAME_FOCUSED ? nameError() : emailError());
                }
                break;
            case CONTINUE:
                // Every failing field shows its error; the holder is sent only when none fails.
                boolean failed = check(phoneError()) | check(documentError()) | check(nameError()) | check(emailError());
                if (!failed) {
                    save();
                }
                break;
            default:
                super.handleAction(action);
                break;
        }
    }

    /** Shows the field's error, if any: whether there was one. */
    private boolean check(FormEvent.Field error) {
        if (error != null) {
            emit(new FormEvent(FormEvent.Type.FOCUS_CHANGED, error));
        }
        return error != null;
    }

    /** The phone is needed, in digits (spaces, dashes and brackets aside). */
    public FormEvent.Field phoneError() {
        String digits = digits(nationalNumber, " -()");
        return isEmpty(nationalNumber) ? FormEvent.Field.NATIONAL_NUMBER_INPUT
                : digits == null ? FormEvent.Field.NATIONAL_NUMBER : null;
    }

    /** The document's number is needed, and must be a valid number of its type (DNI_TYPE: an incorrect CPF/CNPJ). */
    public FormEvent.Field documentError() {
        return isEmpty(dniValue) ? FormEvent.Field.DNI_VALUE
                : TaxIds.isValid(documentType, digits(dniValue, " .-/")) ? null : FormEvent.Field.DNI_TYPE;
    }

    public FormEvent.Field nameError() {
        return isEmpty(fullName) ? FormEvent.Field.FULL_NAME : null;
    }

    /** The email is needed (EMAIL_INPUT) and must have an email's form (EMAIL). */
    public FormEvent.Field emailError() {
        return isEmpty(email) ? FormEvent.Field.EMAIL_INPUT
                : EmailValidator.isValid(email.trim()) ? null : FormEvent.Field.EMAIL;
    }

    /** Sends the holder; an enabled account ends the form, a refused holder shows an incorrect document. */
    public void save() {
        PixHolderRequest request = new PixHolderRequest();
        request.account = pixAccount;
        request.documentType = documentType.name();
        request.document = digits(dniValue, " .-/");
        request.fullName = fullName.trim();
        request.email = email.trim();
        request.phone = "+" + phoneCode.code + digits(nationalNumber, " -()");
        disposables.add(((OrderState) getState()).<PixHolderResponse>request(request).observeOn(app.schedulers.AppSchedulers.main).subscribe(response -> {
            if (Boolean.TRUE.equals(response.enabled)) {
                account = Boolean.TRUE;
                finish();
            } else {
                check(FormEvent.Field.DNI_TYPE);
            }
        }, error -> logger.error("The Pix account's holder was not sent.", error)));
    }

    /** The screen ends: its view's activity closes too. */
    @Override
    public void finish() {
        Object shown = view.getView();
        super.finish();
        if (shown instanceof Activity) {
            ((Activity) shown).finish();
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The digits of the text, when it holds nothing but digits and the given separators; null otherwise. */
    static String digits(String text, String separators) {
        StringBuilder b = new StringBuilder();
        for (char c : (text == null ? "" : text).toCharArray()) {
            if (c >= '0' && c <= '9') {
                b.append(c);
            } else if (separators.indexOf(c) < 0) {
                return null;
            }
        }
        return b.length() == 0 ? null : b.toString();
    }
}
