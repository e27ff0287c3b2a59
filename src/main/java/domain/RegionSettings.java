package domain;

import app.api2.TripDiscount;

import java.util.ArrayList;
import java.util.List;

/** What the region the user is in sets for trips: the discounts its trips get. */
public class RegionSettings {
    public List<TripDiscount> discounts = new ArrayList<>();

    public RegionSettings() {
    }

    public RegionSettings(List<TripDiscount> discounts) {
        this.discounts = discounts;
    }
}
