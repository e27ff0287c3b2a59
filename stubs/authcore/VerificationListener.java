package authcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Told how a phone number verification goes. */
public interface VerificationListener {
    void onVerificationCompleted(PhoneCredential credential);

    void onVerificationFailed(Exception error);

    void onCodeSent(String verificationId, ResendToken token);
}
