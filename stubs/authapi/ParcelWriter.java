package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes call arguments the way the remote side reads them. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** A presence flag (0 for null, 1 otherwise), then the object's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
