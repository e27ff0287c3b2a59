// Stand-in for Firebase In-App Messaging's model.Text: a its text, b its hex colour.
package com.google.firebase.inappmessaging.model;

public final class Text {
    public final String a;
    public final String b;

    public Text(String text, String hexColor) {
        this.a = text;
        this.b = hexColor;
    }
}
