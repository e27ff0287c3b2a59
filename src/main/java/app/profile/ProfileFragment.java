package app.profile;

/**
 * The profile part of the profile screen: its host builds its enabled-state field from it
 * (app.comms.ObjectFactory kind 14) and files it under TYPE.
 */
public final class ProfileFragment {
    /** The type the host files the profile part under: the profile screen has only this one. */
    public static final int TYPE = 0;
}
