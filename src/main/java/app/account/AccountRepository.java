package app.account;

import java.util.List;

/**
 * The account's items as the settings and dashboard screens read them (app.graph.AppGraph's account
 * source): the settings screen walks them on its save intent (presenter.SettingsPresenter).
 */
public interface AccountRepository {
    List getItems();

    /** Stores the item filed under the id as the settings screen shows it now. */
    io.reactivex.rxjava3.core.Completable save(String itemId);
}
