package recommend;

/** How the app is recommended to a friend (the side menu's RECOMMEND item). */
public enum Channel {
    /** Shared by the passenger from the side menu, with the passenger's promo code. */
    RECOMMENDED
}
