package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Asks for the reCAPTCHA configuration. */
public final class RecaptchaConfigRequest implements Parcelable {
    public final String tenantId;

    public RecaptchaConfigRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(tenantId);
    }
}
