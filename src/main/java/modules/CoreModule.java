package modules;

import mvi.ViewRenderer;
import profile.UserProfile;

/** The core part of the dependency graph (di.OrderComponent.coreModule) the order screen takes. */
public interface CoreModule {
    ViewRenderer viewRenderer();

    UserProfile userProfile();
}
