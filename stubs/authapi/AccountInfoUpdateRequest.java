package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Changes the email or password of an account. */
public final class AccountInfoUpdateRequest implements Parcelable {
    public final String idToken;
    public final String email;
    public final String password;

    public AccountInfoUpdateRequest(String idToken, String email, String password) {
        this.idToken = idToken;
        this.email = email;
        this.password = password;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(email);
        out.writeString(password);
    }
}
