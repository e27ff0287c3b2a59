// Stand-in for Firebase In-App Messaging's model.Action: a its URL, b its button.
package com.google.firebase.inappmessaging.model;

public final class Action {
    public final String a;
    public final Button b;

    public Action(String actionUrl, Button button) {
        this.a = actionUrl;
        this.b = button;
    }
}
