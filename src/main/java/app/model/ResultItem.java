package app.model;

import gateway.GatewayMethod;

/**
 * One item of the results that app.matching.ResultSubmitter.fetchResults checks and maps into the
 * cards it shows: a fetched payment method (app.payment2.PaymentMethodFlags.entries holds one per
 * method). The mapping steps take it whole.
 */
public final class ResultItem {
    public final GatewayMethod method;

    public ResultItem(GatewayMethod method) {
        this.method = method;
    }
}
