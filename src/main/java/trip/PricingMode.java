package trip;

/**
 * How a tariff prices a trip (app.theme2.SwitchFunction's default branch): DISABLED when its
 * pricing is switched off, AUTO_FIXED_COST when the trip gets a fixed price on its own.
 */
public enum PricingMode {
    DISABLED,
    AUTO_FIXED_COST
}
