package di;

import app.screen.RegionPresenter;

/**
 * Dependency component that exposes the {@link RegionPresenter}.
 */
public interface SessionSource {
    /**
     * Returns this component's RegionPresenter.
     */
    RegionPresenter getSession();
}
