package app.web;

import app.actions.WebAction;
import app.commands.WebCommand;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The web page screen's view presenter (ExternalLinkPresenter): it keeps the page it shows
 * (POST_URL: its address for a view that loads addresses, its address with its post data for one
 * that posts pages) and the last URL handed to the outside browser (OPEN_URL_EXTERNAL: a view that
 * is an ExternalHost opens it). Its toolbar's
 * navigation button closes the screen (CLOSE); a link the page opens comes back through
 * loadUrl as LOAD_URL, for the presenter to decide where it opens.
 */
public final class WebModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, WebAction, LocalizationManager> {
    /**
     * The links the page opens, as the page reports them. Made by createIntentStream, which the
     * presenter's constructor calls before this class's fields are set.
     */
    public PublishSubject<String> links;
    /** The page shown; null until the presenter posts one. */
    public WebPage page;
    /** The last URL opened outside the app; null if none. */
    public String externalUrl;

    /** A view that shows the page: the widget that loads the page's address. */
    public interface Host {
        Object getPage();
    }

    /** A view that posts or loads the page (browser.BrowserRequest): the widget that does it. */
    public interface RequestHost {
        Object getRequest();
    }

    /** A view that opens a page outside the app (the device's browser). */
    public interface ExternalHost {
        void openExternal(String url);
    }

    /** The address of the page shown, pushed to the page widget of a view that is a Host. */
    public final screens.ViewModel<PresenterContract, PresenterContract>.Property pageUrl =
            model.new Property(view -> view instanceof Host ? ((Host) view).getPage() : null);
    /** The page shown with its post data, pushed to the request widget of a view that is a RequestHost. */
    public final screens.ViewModel<PresenterContract, PresenterContract>.Property pageRequest =
            model.new Property(view -> view instanceof RequestHost ? ((RequestHost) view).getRequest() : null);

    public WebModel(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<WebAction> createIntentStream() {
        links = PublishSubject.create();
        IntentBinder<WebAction.Type> binder = new IntentBinder<>(WebAction::new);
        binder.bindDelayed(model.navigationButton, WebAction.Type.CLOSE);
        binder.bindWithFunction(links, WebAction.Type.LOAD_URL, url -> url);
        return binder.buildIntents();
    }

    /** The page asks to open a link. */
    public void loadUrl(String url) {
        links.onNext(url);
    }

    @Override
    public void dispatch(Action action) {
        if (action.type == WebCommand.Type.POST_URL) {
            page = (WebPage) action.payload;
            pageUrl.setValue(page.url);
            pageRequest.setValue(new browser.BrowserRequest(page.url, page.postData));
        } else if (action.type == WebCommand.Type.OPEN_URL_EXTERNAL) {
            externalUrl = (String) action.payload;
            if (getView() instanceof ExternalHost) {
                ((ExternalHost) getView()).openExternal(externalUrl);
            }
        }
    }
}
