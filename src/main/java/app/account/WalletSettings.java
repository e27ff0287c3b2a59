package app.account;

import app.items.WalletItem;

import domain.Preferences;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's wallet settings items (app.items.WalletItem) as the settings and dashboard screens
 * show them: saving one keeps whether it is switched on in the app's preferences, under its id.
 */
public final class WalletSettings implements AccountRepository {
    public final Preferences preferences;
    public final Map<String, WalletItem> items = new LinkedHashMap<>();

    public WalletSettings(Preferences preferences) {
        this.preferences = preferences;
    }

    /** Files the item under its id, as the screen shows it now. */
    public void put(WalletItem item) {
        items.put(item.id, item);
    }

    @Override
    public List getItems() {
        return new ArrayList<>(items.values());
    }

    @Override
    public Completable save(String itemId) {
        return Completable.fromAction(() -> {
            WalletItem item = items.get(itemId);
            if (item != null) {
                preferences.putBoolean(itemId, item.enabled);
            }
        });
    }
}
