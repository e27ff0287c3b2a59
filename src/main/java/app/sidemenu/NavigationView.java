package app.sidemenu;

/**
 * The side menu's view on the main screen (MainView.getSideMenuView): the home screen hands it to
 * the menu's presenter while the main view is attached, and takes it back on detach.
 */
public interface NavigationView {
}
