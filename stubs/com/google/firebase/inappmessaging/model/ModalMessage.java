// Stand-in for Firebase In-App Messaging's model.ModalMessage: d title, e body, f image, g action,
// h background hex colour.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public final class ModalMessage extends InAppMessage {
    public final Text d;
    public final Text e;
    public final ImageData f;
    public final Action g;
    public final String h;

    public ModalMessage(CampaignMetadata metadata, Text title, Text body, ImageData image, Action action,
            String backgroundHexColor, Map<String, String> data) {
        super(metadata, MessageType.MODAL, data);
        this.d = title;
        this.e = body;
        this.f = image;
        this.g = action;
        this.h = backgroundHexColor;
    }
}
