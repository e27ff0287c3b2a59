package app.screen;

import app.api.AccountInfo;
import app.payment.PersonalInfoPresenter;
import app.presenter2.Transition;

import java.util.function.Supplier;

/**
 * Builds the profile form that the side menu's PROFILE item opens (app.payment.MenuPresenter2)
 * while no card is stored: the passenger's data of account, on the region's registry, opened over
 * the menu with the platform's animation (back, not close) and saved as no trip's order.
 */
public final class AccountScreenSupplier implements Supplier {
    public final RegionPresenter region;
    public final AccountInfo account;

    public AccountScreenSupplier(RegionPresenter region, AccountInfo account) {
        this.region = region;
        this.account = account;
    }

    @Override
    public Object get() {
        return new PersonalInfoPresenter(region.registry,
                Transition.Direction.DEFAULT_SYSTEM, Transition.Direction.DEFAULT_SYSTEM,
                account, false, false, false);
    }
}
