package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local end of a Binder interface: it is its own binder. */
public abstract class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
