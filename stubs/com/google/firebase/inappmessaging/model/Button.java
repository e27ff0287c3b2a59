// Stand-in for Firebase In-App Messaging's model.Button: a its text, b its background hex colour.
package com.google.firebase.inappmessaging.model;

public final class Button {
    public final Text a;
    public final String b;

    public Button(Text text, String buttonHexColor) {
        this.a = text;
        this.b = buttonHexColor;
    }
}
