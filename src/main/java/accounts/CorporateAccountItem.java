/*
 * Wraps one corporate account and the manager that knows which account is selected, so the
 * accounts list can diff rows. Rows match by account id. Content also compares name, selection and
 * pickup details, so a change in any of them rebinds the row.
 */
package accounts;

import app.api2.CorporateAccount;
import corporate.CorporateManager;
import items.ListItem;
import items.PickupDetails;

import java.util.Objects;

/** A corporate account in the accounts list, with its pickup details when it has a pickup point. */
public final class CorporateAccountItem implements ListItem {
    public final CorporateManager manager;
    public final CorporateAccount account;
    /**
     * Mutable and set after construction; stays null for an account without a pickup point, and
     * two null values count as equal content.
     */
    public PickupDetails details;

    public CorporateAccountItem(CorporateManager manager, CorporateAccount account) {
        this.manager = manager;
        this.account = account;
    }

    /** Whether the passenger rides on this account now. */
    public boolean isSelected() {
        return manager.isSelected(account);
    }

    @Override
    public Object getType() {
        return CorporateAccountItem.class;
    }

    @Override
    public boolean hasSameContent(ListItem item) {
        if (!(item instanceof CorporateAccountItem)) {
            return false;
        }
        CorporateAccountItem other = (CorporateAccountItem) item;
        // Selection is asked of each item's manager at comparison time rather than kept in the
        // item.
        return hasSameIdentity(item) && Objects.equals(account.name, other.account.name)
                && isSelected() == other.isSelected() && Objects.equals(details, other.details);
    }

    @Override
    public boolean hasSameIdentity(ListItem item) {
        // Identity rests on accountId alone; two null ids count as the same account through
        // Objects.equals.
        return item instanceof CorporateAccountItem
                && Objects.equals(account.accountId, ((CorporateAccountItem) item).account.accountId);
    }
}
