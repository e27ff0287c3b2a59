package app.profile;

import app.api.User;

/** The signed-in passenger's profile as the profile streams hand it on: the user it is about. */
public final class UserInfo {
    public final User user;

    public UserInfo(User user) {
        this.user = user;
    }
}
