package app.login;

import app.api.Point;
import app.api2.VehicleType;

/**
 * A check whether a point lies in a zone of the region's vehicle types
 * (app.accounts.AccountUtils.hasMatchingAccount answers it): accounts is the point, accountName the
 * region's vehicle type with its zones.
 */
public final class AccountQuery {
    public final Point accounts;
    public final VehicleType accountName;

    public AccountQuery(Point accounts, VehicleType accountName) {
        this.accounts = accounts;
        this.accountName = accountName;
    }
}
