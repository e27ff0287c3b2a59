package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Changes the display name or photo of an account. */
public final class ProfileUpdateRequest implements Parcelable {
    public final String idToken;
    public final String displayName;
    public final String photoUrl;

    public ProfileUpdateRequest(String idToken, String displayName, String photoUrl) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(displayName);
        out.writeString(photoUrl);
    }
}
