package app.menu;

/**
 * The sections of the side menu, in the order the menu presenter switches on (by ordinal); a
 * section's name is the item name logged when its row is clicked. Each is named after what its row
 * opens.
 */
public enum MenuSection {
    PAYMENT_METHODS,
    WALLET,
    INFO_PAGES,
    SETTINGS,
    BALANCE,
    RECEIPTS,
    BECOME_DRIVER
}
