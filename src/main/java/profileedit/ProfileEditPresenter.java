package profileedit;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.phone.PhoneCountry;
import app.phone.PhoneParser;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import model.AccountProfile;

/**
 * The profile edit form: phone (country code and national number), name, surname and email.
 * app.payment.ActionRunnable 8 resets it to the account's phone and empty fields, pushing each
 * changed field to the view (viewstate.ProfileViewState).
 */
public final class ProfileEditPresenter extends BasePresenter<MvpPresenter> {
    public final AccountProfile account;
    public final PhoneParser phoneParser;
    public PhoneCountry phoneCode;
    public String nationalNumber;
    public String name;
    public String surname;
    public String email;

    public ProfileEditPresenter(ProcessorRegistry<OrderState, WalletAction> registry, AccountProfile account, PhoneParser phoneParser) {
        super(registry);
        this.account = account;
        this.phoneParser = phoneParser;
    }
}
