/*
 * Holds a Location2 quote and a VehicleType offer in final fields that the constructor sets once.
 */
package app.payment2;

import app.api.Location2;

import app.api2.VehicleType;

public final class QuoteOfferPair {

    public final Location2 quote;
    public final VehicleType offer;

    public QuoteOfferPair(Location2 quote, VehicleType offer) {
        this.quote = quote;
        this.offer = offer;
    }
}
