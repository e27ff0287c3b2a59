package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Unlinks a provider from an account. */
public final class UnlinkRequest implements Parcelable {
    public final String idToken;
    public final String providerId;

    public UnlinkRequest(String idToken, String providerId) {
        this.idToken = idToken;
        this.providerId = providerId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(providerId);
    }
}
