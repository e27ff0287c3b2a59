package state;

import app.api.User;

/** The app's state as the security helpers read it: the signed-in user's profile, if any. */
public final class AppState {
    private final User userProfile;

    public AppState(User userProfile) {
        this.userProfile = userProfile;
    }

    /** The signed-in user's profile; null before sign-in. */
    public User getUserProfile() {
        return userProfile;
    }
}
