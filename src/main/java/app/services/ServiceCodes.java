package app.services;

import app.api2.TripDetails;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import logging.Logger;

/** The service codes of an order's options or of the trips a place offers, compared as sets. */
public final class ServiceCodes {
    public static final Logger LOG = Logger.forClass(ServiceCodes.class);

    private ServiceCodes() {
    }

    /**
     * The codes the items stand for: a trip's service codes, any other item (an order option) by
     * its name. A null collection gives an empty set; nulls are skipped.
     */
    public static Set<String> toCodeSet(Collection<?> items) {
        Set<String> codes = new HashSet<>();
        if (items == null) {
            return codes;
        }
        for (Object item : items) {
            if (item instanceof TripDetails) {
                Collection<String> serviceCodes = ((TripDetails) item).serviceCodes;
                if (serviceCodes != null) {
                    codes.addAll(serviceCodes);
                }
            } else if (item != null) {
                codes.add(item.toString());
            }
        }
        return codes;
    }
}
