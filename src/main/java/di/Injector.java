package di;

import amount.AmountInteractor;
import app.screen.RegionPresenter;
import events.ViewHost;
import favorites.FavoritesInteractor;
import inject.Provider;

/**
 * What a screen's inject (BasePresenter) takes its dependencies from: the host its view is built
 * in, the navigation it hands its results to, and the interactors of the screens that use one.
 */
public final class Injector {

    /** Where the screens' views are built. */
    public interface Views {
        ViewHost host();
    }

    /** The navigation the screens report to. */
    public interface Navigation {
        RegionPresenter navigator();
    }

    public final Views views;
    public final Navigation navigation;
    private final Provider<AmountInteractor> amountInteractors;
    private final Provider<FavoritesInteractor> favoritesInteractors;

    public Injector(Views views, Navigation navigation, Provider<AmountInteractor> amountInteractors,
            Provider<FavoritesInteractor> favoritesInteractors) {
        this.views = views;
        this.navigation = navigation;
        this.amountInteractors = amountInteractors;
        this.favoritesInteractors = favoritesInteractors;
    }

    public AmountInteractor amountInteractor() {
        return amountInteractors.get();
    }

    public FavoritesInteractor favoritesInteractor() {
        return favoritesInteractors.get();
    }
}
