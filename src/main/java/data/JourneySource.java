package data;

import app.api.Location2;
import app.api2.VehicleType;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.s_2;

public interface JourneySource {
    /**
     * Outbound and return loads share a result type, so callers must track which leg they
     * requested.
     */
    i_2<QuoteOfferPair> loadOutbound(Location2 location);

    s_2<VehicleType> loadJourney(Location2 location);

    i_2<QuoteOfferPair> loadReturn(Location2 location);
}
