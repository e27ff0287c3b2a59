/*
 * Wraps a ResponseHolder as its message and reads its data and summary. Each getter returns null
 * at whichever link of holder, data or summary is missing. The no-argument form starts from a
 * ResponseHolder built with 0.
 */
package app.payment2;

import model.ResponseData;
import model.ResponseHolder;
import model.ResponseSummary;

public final class ResponseWrapper extends EntityBase<ResponseHolder> {

    public ResponseWrapper() {
        this(new ResponseHolder(0));
    }

    public ResponseWrapper(ResponseHolder holder) {
        this.message = holder;
    }

    public final ResponseSummary getSummary() {
        final ResponseData data = getResponseData();
        return data == null ? null : data.summary;
    }

    public final ResponseData getResponseData() {
        final ResponseHolder holder = this.message;
        return holder == null ? null : holder.data;
    }
}
