package app.base;

import app.profile.DeleteProfilePresenter;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;

import java.util.function.Supplier;

/**
 * Builds a screen that the profile form opens (app.payment.PersonalInfoPresenter) on the region's
 * registry: kind 13 is the profile deletion screen (the form's DELETE_PROFILE).
 */
public final class IntScreenTarget implements Supplier {
    public final int kind;
    public final RegionPresenter region;

    public IntScreenTarget(int kind, RegionPresenter region) {
        this.kind = kind;
        this.region = region;
    }

    @Override
    public Object get() {
        if (kind == 13) {
            ProcessorRegistry registry = region.registry;
            return new DeleteProfilePresenter(registry);
        }
        throw new IllegalArgumentException("IntScreenTarget kind " + kind);
    }
}
