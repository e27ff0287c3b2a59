package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Parcel;
import android.os.Parcelable;

/** Starts the verification of a phone number. */
public final class PhoneVerificationRequest implements Parcelable {
    public final String phoneNumber;
    public final long timeoutMillis;
    public final boolean forceResend;

    public PhoneVerificationRequest(String phoneNumber, long timeoutMillis, boolean forceResend) {
        this.phoneNumber = phoneNumber;
        this.timeoutMillis = timeoutMillis;
        this.forceResend = forceResend;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(phoneNumber);
        out.writeLong(timeoutMillis);
        out.writeInt(forceResend ? 1 : 0);
    }
}
