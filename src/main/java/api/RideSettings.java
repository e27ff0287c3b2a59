package api;

/**
 * The ride settings of the session (app.payment.StopsListPresenter reads them from the session's
 * config, which is the app.api2.ProfileConfig that the sign-in set): maxPoints counts the pickup and
 * every stop (0 when not set).
 */
public abstract class RideSettings extends app.api2.NestedPart {
    public int maxPoints;
}
