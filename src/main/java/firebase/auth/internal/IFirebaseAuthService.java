/*
 * Binder interface of the remote auth service. Every operation returns void and takes a
 * CallbackDispatcher, so outcomes come back through that callback rather than a return value.
 * FirebaseAuthServiceProxy implements it by writing the arguments into a parcel in declaration
 * order. Several string-based forms are marked deprecated next to request-object forms.
 */
package firebase.auth.internal;

import android.os.IInterface;

import authapi.AccountInfoRequest;
import authapi.AccountInfoUpdateRequest;
import authapi.AssertionRequest;
import authapi.CredentialRequest;
import authapi.DeleteAccountRequest;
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

public interface IFirebaseAuthService extends IInterface {
    void verifyPhoneNumber(PhoneVerificationRequest request, CallbackDispatcher callback);

    void getAccountInfo(AccountInfoRequest request, CallbackDispatcher callback);

    void updateProfile(ProfileUpdateRequest request, CallbackDispatcher callback);

    void deleteAccount(DeleteAccountRequest request, CallbackDispatcher callback);

    @Deprecated
    void signInWithPassword(String value, CredentialRequest request, CallbackDispatcher callback);

    @Deprecated
    void sendPasswordReset(String value, CallbackDispatcher callback);

    @Deprecated
    void signInWithCredential(CredentialRequest request, CallbackDispatcher callback);

    @Deprecated
    void linkWithPhone(String value, PhoneCredential credential, CallbackDispatcher callback);

    @Deprecated
    void linkWithCredential(PhoneCredential credential, CallbackDispatcher callback);

    void reauthenticate(ReauthenticateRequest request, CallbackDispatcher callback);

    void signOut(SignOutRequest request, CallbackDispatcher callback);

    void fetchProviders(RefreshTokenRequest request, CallbackDispatcher callback);

    void setAccountInfo(AccountInfoUpdateRequest request, CallbackDispatcher callback);

    @Deprecated
    void signUpWithPassword(String first, String second, String third, CallbackDispatcher callback);

    void verifyAssertion(AssertionRequest request, CallbackDispatcher callback);

    @Deprecated
    void getRecaptchaConfig(RecaptchaConfigRequest request, CallbackDispatcher callback);

    @Deprecated
    void sendVerificationCode(EmailCredential credential, CallbackDispatcher callback);

    @Deprecated
    void signInWithEmailLink(String first, String second, CallbackDispatcher callback);

    void setPassword(PasswordRequest request, CallbackDispatcher callback);

    void deleteUserLink(UnlinkRequest request, CallbackDispatcher callback);
}
