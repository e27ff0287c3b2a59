package app.inapp;

import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

/** An in-app message of a type the display can't show: only its campaign and data are kept. */
public final class UnsupportedMessage extends InAppMessage {
    public UnsupportedMessage(CampaignMetadata metadata, MessageType type, Map<String, String> data) {
        super(metadata, type, data);
    }
}
