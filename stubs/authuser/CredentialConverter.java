package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authapi.CredentialRequest;
import authcore.Credential;

/** Turns a federated credential into the request the service reads. */
public final class CredentialConverter {
    private CredentialConverter() {
    }

    /** A given id token (the current user's) replaces the credential's own. */
    public static CredentialRequest toRequest(Credential credential, String idToken) {
        return new CredentialRequest(credential.providerId,
                idToken != null ? idToken : credential.idToken, credential.accessToken);
    }
}
