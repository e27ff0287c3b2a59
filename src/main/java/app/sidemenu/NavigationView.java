package app.sidemenu;

/**
 * The side menu's view on the main screen (MainView.getSideMenuView): the home screen hands it to
 * the menu's presenter while the main view is attached, and takes it back on detach. It lists the
 * menu's rows (each a section and its value) and tells which row was tapped.
 */
public interface NavigationView extends models.ListModel {
    /** Opens a page the menu points to (the become-a-driver row's sign-up page) in the device's browser. */
    void openPage(String url);
}
