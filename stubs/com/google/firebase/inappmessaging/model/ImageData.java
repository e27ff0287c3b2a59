// Stand-in for Firebase In-App Messaging's model.ImageData: a the image's URL.
package com.google.firebase.inappmessaging.model;

public final class ImageData {
    public final String a;

    public ImageData(String imageUrl) {
        this.a = imageUrl;
    }
}
