// Stand-in for Firebase In-App Messaging's model.ImageOnlyMessage: d image, e action.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public final class ImageOnlyMessage extends InAppMessage {
    public final ImageData d;
    public final Action e;

    public ImageOnlyMessage(CampaignMetadata metadata, ImageData image, Action action, Map<String, String> data) {
        super(metadata, MessageType.IMAGE_ONLY, data);
        this.d = image;
        this.e = action;
    }
}
