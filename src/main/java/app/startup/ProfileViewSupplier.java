/*
 * Builds a new profile chooser for a ProfileStep on each get call. It uses the step's processor
 * registry and the connection manager's current profile list, and the chooser is never cancelable
 * here.
 */
package app.startup;

import java.util.function.Supplier;

import app.controller.ProfileViewController;

public final class ProfileViewSupplier implements Supplier {
    public final ProfileStep step;
    public final boolean cancelable;

    public ProfileViewSupplier(ProfileStep profileStep) {
        this.step = profileStep;
        this.cancelable = false;
    }

    @Override
    public final Object get() {
        ProfileStep profileStep = this.step;
        return new ProfileViewController<>(profileStep.controller.processorRegistry, profileStep.controller.session.connectionManager.profiles, this.cancelable);
    }
}
