package actions;

/**
 * The profile chosen in the profile list: PROFILE_SELECTED carries the profile's id; a list entry
 * without a profile reports NO_PROFILE.
 */
public final class ProfileAction extends TypedIntent<ProfileAction.Type> {

    public enum Type {
        PROFILE_SELECTED,
        NO_PROFILE
    }

    public ProfileAction(Type type, Object profileId) {
        super(type, profileId);
    }

    public ProfileAction() {
        super(Type.NO_PROFILE, null);
    }
}
