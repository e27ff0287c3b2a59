package domain;

/** The kind of service a trip was ordered for (the service kinds the localized texts know). */
public enum ServiceType {
    RIDE,
    COURIER,
    EXPERT,
    TECHNICIAN
}
