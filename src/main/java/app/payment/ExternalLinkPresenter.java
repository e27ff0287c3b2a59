/*
 * Shows a web page and, for each URL the page reports, decides whether to open it in an external
 * browser or post it to the web view. The constructor posts the first page; action 1 routes a URL
 * and action 0 closes the screen.
 */
package app.payment;

import app.actions.WebAction;
import app.base.IntLayoutFactory;
import app.checks.Checks;
import app.commands.WebCommand;
import app.di.AppComponent;
import app.geo.util.Strings;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter.BasePresenter;
import request.QueryParser;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.web.WebModel;
import app.web.WebPage;

public final class ExternalLinkPresenter extends BasePresenter<WebModel> {

  public ExternalLinkPresenter(ProcessorRegistry<OrderState, WalletAction> source, WebPage model) {
    super(source);
    viewFactory = new IntLayoutFactory(23);
    emit(WebCommand.Type.POST_URL, model);
  }

  @Override
  public final void handleAction(Intent2 action) {
    Intent2 webAction = (WebAction) action;
    switch (((WebAction.Type) webAction.type).ordinal()) {
      default:
        break;
      case 1:
        String url = (String) webAction.payload;
        WebCommand.Type postUrl = WebCommand.Type.POST_URL;
        try {
          // Only an externalBrowser query value equal to true in any letter case, such as
          // externalBrowser=TRUE, opens the URL outside. A missing or empty value, or any other
          // value such as false, posts it as a WebPage.
          String externalBrowser = (String) QueryParser.parseQuery(url).get("externalBrowser");
          if (Strings.isNotEmpty(externalBrowser)) {
            if (Strings.areEqual(externalBrowser.toLowerCase(), "true")) {
              emit(WebCommand.Type.OPEN_URL_EXTERNAL, url);
              return;
            }
          }
          emit(postUrl, new WebPage(url, null));
        } catch (Exception e) {
          logger.error("Error on handle url from platform.", e);
          emit(postUrl, new WebPage(url, null));
        }
        break;
      case 0:
        finish();
        break;
    }
  }

  @Override
  public final void injectDependencies(AppComponent dependencies) {
    Dependencies deps = dependencies.core.dependencies();
    Checks.checkNotNull(deps);
    view = new WebModel(deps);
  }
}
