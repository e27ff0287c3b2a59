package app.payment;

import app.api.Bounds;

/** What a request for the customer gives back: the customer's id. */
public final class ResultHolder {
    public final Bounds bounds;

    public ResultHolder(Bounds bounds) {
        this.bounds = bounds;
    }
}
