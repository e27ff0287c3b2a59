package components;

import app.core.CoreComponent;
import app.navigation.ServiceSettingsHolder;
import app.screen.RegionPresenter;
import inject.Provider;
import modules.MatchingModule;

/**
 * What the checkout screens' bindDependencies (BasePresenter) takes their dependencies from: the
 * core component, the matching module, the screens' shared presenters and the service settings.
 */
public final class ScreenComponent {

    /** The presenters the screens share. */
    public interface ScreenModule {
        RegionPresenter regionPresenter();
    }

    public final CoreComponent coreComponent;
    public final MatchingModule matchingModule;
    public final ScreenModule screenModule;
    private final Provider<ServiceSettingsHolder> serviceSettingsHolders;

    public ScreenComponent(CoreComponent coreComponent, MatchingModule matchingModule, ScreenModule screenModule,
            Provider<ServiceSettingsHolder> serviceSettingsHolders) {
        this.coreComponent = coreComponent;
        this.matchingModule = matchingModule;
        this.screenModule = screenModule;
        this.serviceSettingsHolders = serviceSettingsHolders;
    }

    public ServiceSettingsHolder serviceSettingsHolder() {
        return serviceSettingsHolders.get();
    }
}
