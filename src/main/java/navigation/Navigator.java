package navigation;

/**
 * The texts a trip screen's cost rows take from its navigator (app.navigation.ScreenNavigator,
 * which app.presenter3.AbstractPresenter.getNavigator hands the screens, is one).
 */
public interface Navigator {
    /** The title of the waiting-time cost row. */
    String getWaitingTitle();
}
