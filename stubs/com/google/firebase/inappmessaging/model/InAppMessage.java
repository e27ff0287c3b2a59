// Stand-in for Firebase In-App Messaging's model.InAppMessage: a its type, b its campaign
// metadata, c its custom data.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public abstract class InAppMessage {
    public final MessageType a;
    public final CampaignMetadata b;
    public final Map<String, String> c;

    protected InAppMessage(CampaignMetadata metadata, MessageType type, Map<String, String> data) {
        this.a = type;
        this.b = metadata;
        this.c = data;
    }
}
