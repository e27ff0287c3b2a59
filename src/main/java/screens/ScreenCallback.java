package screens;

import diagnostics.DiagnosticLog;
import io.reactivex.functions.Consumer;
import proto.CampaignsResponse;

/**
 * Success steps of the in-app messaging's fetch, picked by kind. 1: logs how many campaigns the
 * service sent.
 */
public final class ScreenCallback implements Consumer<Object> {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("ScreenCallback kind " + kind + " is not a fetch step");
        }
        CampaignsResponse response = (CampaignsResponse) value;
        DiagnosticLog.info("Successfully fetched " + response.getCampaigns().size() + " messages from backend");
    }
}
