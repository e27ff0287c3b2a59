package app.api2;

/** Where a promo stands for the user (Promo.status): only an ACTIVE limited promo counts its remaining uses. */
public enum PromoStatus {
    ACTIVE,
    INACTIVE,
    EXPIRED
}
