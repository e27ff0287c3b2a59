package base;

import corporate.CorporateManager;

/** The base of the corporate accounts' parts: the manager of the account the passenger rides on. */
public abstract class CorporateComponent {
    public final CorporateManager corporateManager;

    protected CorporateComponent(CorporateManager corporateManager) {
        this.corporateManager = corporateManager;
    }
}
