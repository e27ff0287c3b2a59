package app.menu;

/**
 * The items of the side menu, in the order the menu presenter switches on (by ordinal) and the
 * menu's list adds them; an item's name is the name logged when its row is clicked. The menu's
 * list builder (TaskDispatcher) knows it as MenuItem.
 */
public enum MenuSection {
    PROFILE,
    WALLET,
    TRIPS,
    PROMO,
    SETTINGS,
    FEEDBACK,
    BECOME_A_DRIVER
}
