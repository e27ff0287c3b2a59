package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Signs in with a provider's assertion. */
public final class AssertionRequest implements Parcelable {
    public final String idToken;
    public final String providerId;
    public final String assertion;

    public AssertionRequest(String idToken, String providerId, String assertion) {
        this.idToken = idToken;
        this.providerId = providerId;
        this.assertion = assertion;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(providerId);
        out.writeString(assertion);
    }
}
