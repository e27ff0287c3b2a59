package mapscreen;

import accounts.CorporateAccountItem;

/** The map of a corporate account's pickup: the account item it shows now (SwitchFunction 1 matches its pickup point). */
public final class MapPresenter {
    public CorporateAccountItem currentItem;

    public MapPresenter(CorporateAccountItem currentItem) {
        this.currentItem = currentItem;
    }
}
