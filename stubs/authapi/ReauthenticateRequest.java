package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Signs the current user in again with email and password. */
public final class ReauthenticateRequest implements Parcelable {
    public final String email;
    public final String password;

    public ReauthenticateRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
