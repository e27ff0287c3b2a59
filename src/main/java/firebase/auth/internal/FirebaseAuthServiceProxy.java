/*
 * Client-side binder proxy for the remote auth service. Each call builds a request parcel that
 * starts with the interface token, writes its arguments in a fixed order followed by the callback
 * binder, and sends it with a per-method transaction code through transact. Results are not read
 * from the reply; they come back later through the CallbackDispatcher, while the reply only
 * carries a possible remote exception.
 */
package firebase.auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import authapi.AccountInfoRequest;
import authapi.AccountInfoUpdateRequest;
import authapi.AssertionRequest;
import authapi.CredentialRequest;
import authapi.DeleteAccountRequest;
import authapi.ParcelWriter;
import authapi.PasswordRequest;
import authapi.PhoneVerificationRequest;
import authapi.ProfileUpdateRequest;
import authapi.ReauthenticateRequest;
import authapi.RecaptchaConfigRequest;
import authapi.RefreshTokenRequest;
import authapi.SignOutRequest;
import authapi.UnlinkRequest;
import authcore.EmailCredential;
import authcore.PhoneCredential;

public final class FirebaseAuthServiceProxy implements IInterface, IFirebaseAuthService {

    /**
     * The service's binder; every transaction goes through it, and asBinder returns it.
     */
    public final IBinder remote;

    public FirebaseAuthServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getAccountInfo(AccountInfoRequest request, CallbackDispatcher cb) {
        // The same pattern holds for every method: token, then arguments, then the callback binder
        // last. Parcels are read sequentially, so the service must read them in this same order,
        // and reordering the writes breaks the call.
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        // The transaction code selects the remote method and must match the service's own
        // numbering.
        transact(data, 103);
    }

    @Override
    public final void deleteAccount(DeleteAccountRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 124);
    }

    @Override
    public final void reauthenticate(ReauthenticateRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 111);
    }

    @Override
    public final void signOut(SignOutRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 129);
    }

    @Override
    public final void deleteUserLink(UnlinkRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 112);
    }

    /**
     * Sends a prepared request and blocks until the reply arrives, because flags 0 makes this a
     * two-way call rather than a one-way call.
     */
    public final void transact(Parcel data, int mode) {
        try {
            Parcel obj = Parcel.obtain();
            try {
                this.remote.transact(mode, data, obj, 0);
                // Rethrows any exception the service wrote into the reply.
                obj.readException();
            } finally {
                // Both parcels return to the pool whether or not the call failed, so the request
                // parcel must not be used after transact.
                data.recycle();
                obj.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException is checked; sneakyThrow rethrows it, and any other throwable,
            // unchanged and without wrapping. The throw keyword only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // Written before any argument so the service can confirm the caller targets this
        // interface.
        obtain.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return obtain;
    }

    @Override
    public final void signInWithPassword(String credential, CredentialRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        // The string goes before the request object and the callback.
        data.writeString(credential);
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 12);
    }

    @Override
    public final void updateProfile(ProfileUpdateRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 108);
    }

    @Override
    public final void sendPasswordReset(String pwd, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        // Sends only a string and the callback, with no request object.
        data.writeString(pwd);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 1);
    }

    @Override
    public final void signInWithCredential(CredentialRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 3);
    }

    @Override
    public final void linkWithPhone(String email, PhoneCredential cred, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        // Writes the string, then the phone credential, then the callback.
        data.writeString(email);
        ParcelWriter.writeParcelable(data, cred);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 24);
    }

    @Override
    public final void linkWithCredential(PhoneCredential request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 23);
    }

    @Override
    public final void signUpWithPassword(String email, String pass, String name, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        // Three strings in parameter order: email, pass, name.
        data.writeString(email);
        data.writeString(pass);
        data.writeString(name);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 11);
    }

    @Override
    public final void setPassword(PasswordRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 123);
    }

    @Override
    public final void setAccountInfo(AccountInfoUpdateRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 130);
    }

    @Override
    public final void fetchProviders(RefreshTokenRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 101);
    }

    @Override
    public final void verifyAssertion(AssertionRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 122);
    }

    @Override
    public final void getRecaptchaConfig(RecaptchaConfigRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 22);
    }

    @Override
    public final void sendVerificationCode(EmailCredential request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 29);
    }

    @Override
    public final void verifyPhoneNumber(PhoneVerificationRequest request, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 133);
    }

    @Override
    public final void signInWithEmailLink(String email, String code, CallbackDispatcher cb) {
        Parcel data = newRequestParcel();
        // Writes email, then code, then the callback.
        data.writeString(email);
        data.writeString(code);
        ParcelWriter.writeBinder(data, cb);
        transact(data, 8);
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot throw ClassCastException and the
        // original object is thrown.
        throw (T) thrown;
    }

}
