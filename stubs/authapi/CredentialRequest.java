package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** A federated credential as the service reads it. */
public final class CredentialRequest implements Parcelable {
    public final String providerId;
    public final String idToken;
    public final String accessToken;

    public CredentialRequest(String providerId, String idToken, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(providerId);
        out.writeString(idToken);
        out.writeString(accessToken);
    }
}
