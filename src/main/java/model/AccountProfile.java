package model;

/** The signed-in account as the profile edit screens read it: the profile the server sent. */
public final class AccountProfile {
    public HLResponse profile;

    public AccountProfile(HLResponse profile) {
        this.profile = profile;
    }
}
