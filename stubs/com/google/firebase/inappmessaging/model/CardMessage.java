// Stand-in for Firebase In-App Messaging's model.CardMessage: d body, e title, f background hex
// colour, g primary action, h secondary action, i portrait image, j landscape image.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public final class CardMessage extends InAppMessage {
    public final Text d;
    public final Text e;
    public final String f;
    public final Action g;
    public final Action h;
    public final ImageData i;
    public final ImageData j;

    CardMessage(CampaignMetadata metadata, Builder b, Map<String, String> data) {
        super(metadata, MessageType.CARD, data);
        this.d = b.e;
        this.e = b.f;
        this.f = b.c;
        this.g = b.d;
        this.h = b.g;
        this.i = b.a;
        this.j = b.b;
    }

    /** a portrait image, b landscape image, c background colour, d primary action, e body, f title, g secondary action. */
    public static final class Builder {
        public ImageData a;
        public ImageData b;
        public String c;
        public Action d;
        public Text e;
        public Text f;
        public Action g;

        public CardMessage a(CampaignMetadata metadata, Map<String, String> data) {
            return new CardMessage(metadata, this, data);
        }
    }
}
