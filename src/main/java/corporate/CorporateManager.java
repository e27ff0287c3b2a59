package corporate;

import app.api.Bounds;
import app.api2.CorporateAccount;

import java.util.Objects;

/** Keeps which corporate account the passenger rides on (by its account id); none at first. */
public final class CorporateManager {
    private Bounds selectedAccountId;

    public synchronized void select(CorporateAccount account) {
        selectedAccountId = account == null ? null : account.accountId;
    }

    public synchronized boolean isSelected(CorporateAccount account) {
        return account != null && selectedAccountId != null && Objects.equals(selectedAccountId, account.accountId);
    }
}
