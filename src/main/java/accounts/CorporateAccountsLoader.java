package accounts;

import base.CorporateComponent;
import corporate.CorporateManager;

/** Loads the corporate accounts as list items (app.payment.SwitchFunction 2 maps the server's answer). */
public final class CorporateAccountsLoader extends CorporateComponent {
    public CorporateAccountsLoader(CorporateManager corporateManager) {
        super(corporateManager);
    }
}
