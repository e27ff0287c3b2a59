package tripdata;

import domain.Driver;

/** A trip's assignment: the driver who took it (null until the driver is known). */
public final class Assignment {
    public final Driver driver;

    public Assignment(Driver driver) {
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }
}
