package app.screens;

import app.binding.BasePresenter;
import app.model.ViewAttachListener;
import app.mvp.Dependencies;
import app.presenter.core.PresenterHost;
import app.texts.ScreenTexts;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen built from its dependencies: it hosts the presenter that createPresenter makes (made
 * once, in this constructor, after the screen's listeners list exists), and tells the presenters
 * registered with it when its view comes and goes. icons and texts are set by the screen's set-up.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseScreen implements PresenterHost {

    protected final Dependencies dependencies;
    private final List<ViewAttachListener> viewListeners = new ArrayList<>();
    public ScreenIcons icons;
    public ScreenTexts texts;
    public final BasePresenter presenter;

    public BaseScreen(final Dependencies dependencies) {
        this.dependencies = dependencies;
        this.presenter = createPresenter();
    }

    public abstract BasePresenter createPresenter();

    public ScreenTexts getTexts() {
        return texts;
    }

    @Override
    public void addViewListener(final ViewAttachListener listener) {
        viewListeners.add(listener);
    }

    public List<ViewAttachListener> getViewListeners() {
        return viewListeners;
    }
}
