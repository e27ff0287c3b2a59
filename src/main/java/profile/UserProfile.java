package profile;

/**
 * The signed-in user's profile as the order screen's core module hands it out
 * (modules.CoreModule.userProfile, kept by app.order.OrderPresenter). No file reads a part of it
 * yet, so it holds none.
 */
public final class UserProfile {
}
