package app.promodata;

import app.api.Address2;

/** A promo as the promos list holds it: the promo (data) and the address of the area it is for, if any. */
public final class PromoEntry {
    public final Object data;
    public final Address2 address;

    public PromoEntry(Object data, Address2 address) {
        this.data = data;
        this.address = address;
    }
}
