package identityedit;

import app.documents.DocumentType;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.phone.PhoneCountry;
import app.phone.PhoneParser;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import model.AccountProfile;

/**
 * The identity edit form: phone (country code and national number), identity document (its type
 * and number), full name and email. app.payment.ActionRunnable 9 resets it to the account's phone,
 * a CPF document and empty fields, pushing each changed field (viewstate.IdentityViewState).
 */
public final class IdentityEditPresenter extends BasePresenter<MvpPresenter> {
    public final AccountProfile account;
    public final PhoneParser phoneParser;
    public PhoneCountry phoneCode;
    public String nationalNumber;
    public DocumentType documentType;
    public String dniValue;
    public String fullName;
    public String email;

    public IdentityEditPresenter(ProcessorRegistry<OrderState, WalletAction> registry, AccountProfile account, PhoneParser phoneParser) {
        super(registry);
        this.account = account;
        this.phoneParser = phoneParser;
    }

    /** The kind of document the number (dniValue) is read as. */
    public final void setDocumentType(DocumentType type) {
        documentType = type;
    }
}
