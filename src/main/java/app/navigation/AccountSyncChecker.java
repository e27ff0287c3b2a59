/*
 * Refreshes the stored label list when the available tariffs change, then checks whether every
 * non-optional label has a usable rule value. syncWalletItems compares the accounts read from the
 * stream with cachedItems, and only on a difference gathers every tariff's labels, keeps one per
 * id and hands them to the LabelStore behind dataStore. The check that follows runs on every call
 * and reads labelSource and ruleSource from SyncChecker.
 */
package app.navigation;

import app.accounts.AccountFilters;
import app.api.Label;
import app.api2.ExtendedTariff;
import app.api2.TripDetails;
import app.compare.MatchFunction;
import app.callbacks.WrappedDataSource;
import app.geo.util.CollectionUtils;
import app.geo.util.ConcatList;
import app.geo.util.ListUtils;
import app.prefs.PreferenceSource;
import app.refresh.DriverSearchStream;
import app.rules.LabelRule;
import app.storage.LabelStore;
import app.sync.SyncChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AccountSyncChecker extends SyncChecker {
    public final WrappedDataSource dataStore;
    /**
     * Tariff list from the last sync that found a change; each new list is compared with it so
     * that an unchanged list skips the relabel and the save.
     */
    public List<ExtendedTariff> cachedItems;
    /** The account's items that the settings screen saves (presenter.SettingsPresenter). */
    public app.account.AccountRepository repository;

    public AccountSyncChecker(PreferenceSource dataSource, WrappedDataSource dataStore) {
        super(dataSource, dataStore);
        this.dataStore = dataStore;
    }

    public AccountSyncChecker(PreferenceSource dataSource, WrappedDataSource dataStore, app.account.AccountRepository repository) {
        this(dataSource, dataStore);
        this.repository = repository;
    }

    public final boolean syncWalletItems(DriverSearchStream stream, boolean saveItems) {
        List allTariffs = AccountFilters.getAvailableAccounts(stream);
        // When the available accounts match cachedItems item by item under the MatchFunction, this
        // whole block is skipped and only the rule check runs.
        if (!CollectionUtils.sameItemsBy(allTariffs, cachedItems, new MatchFunction(27))) {
            List<Label> itemsHolder2 = Collections.emptyList();
            
            Iterator i$ = ListUtils.orEmpty(allTariffs).iterator();
            while (i$.hasNext()) {
                TripDetails list = (ExtendedTariff) i$.next();
                if (ListUtils.isNotEmpty(list.labels)) {
                    List<Label> itemsHolder1 = list.labels;
                    // Each tariff with labels wraps the running list in another ConcatList, so
                    // after three such tariffs the labels sit in their tariffs' order, nested
                    // three deep.
                    itemsHolder2 = (List) new ConcatList(itemsHolder2, itemsHolder1);
                }
            }
            cachedItems = allTariffs;
            
            // Keeps one label per id, a non-optional one wins over an optional one
            HashMap map = new HashMap<>();
            for (Label item : ListUtils.orEmpty(itemsHolder2)) {
                Label existing = (Label) map.get(item.id);
                // Ties go to the first label seen: A(optional) then A(required) ends with the
                // required A, while A(required) then A(optional), or two optional A labels, keep
                // the first.
                if (existing != null && (!existing.optional || item.optional)) {
                    continue;
                }
                map.put(item.id, item);
            }
            // The saved order follows HashMap iteration, not the order of the tariffs.
            ArrayList items = new ArrayList<>(map.values());
            ((LabelStore) dataStore.delegate).saveLabels(items);
        } 
        
        Collection<Label> collection = labelSource.labels();
        
        for (Label paymentMethod : collection == null ? Collections.<Label>emptyList() : collection) {
            // Optional labels never make the result false.
            if (paymentMethod.optional) {
                continue;
            }
            LabelRule rule = ruleSource.ruleFor(paymentMethod.id);
            if (rule != null) {
                // When saving, only a required rule needs a current value that its own accepts
                // check passes; a rule that is not required passes as it is.
                if (saveItems && rule.required) {
                    String value = rule.value;
                    if (value == null || !rule.accepts(value)) {
                        return false;
                    }
                }
                if (saveItems) {
                    continue;
                }
                // Without saving, the rule must instead carry a default value that it accepts.
                String defaultValue = rule.definition.defaultValue;
                if (defaultValue != null && rule.accepts(defaultValue)) {
                    continue;
                }
            }
            // Reached when no rule exists for the label's id or when the default check fails.
            return false;
        } 
        
        // Also the result when labelSource returns null or no labels.
        return true;
    }
}
