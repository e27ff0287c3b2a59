package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Asks for the account of an id token. */
public final class AccountInfoRequest implements Parcelable {
    public final String idToken;

    public AccountInfoRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
    }
}
