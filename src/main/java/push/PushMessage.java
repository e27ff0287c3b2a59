package push;

import java.util.Map;

/** A push message's data, by key ("DeliveryUrl", "NAVIGATION_INFO_TYPE" ...). */
public final class PushMessage {
    public final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }
}
