package app.mvp;

import java.util.List;

import app.dispatch3.MultiTaskDispatcher;

import app.intents.ScreenIntent;

import app.presenter2.routing.RouteCallback;
import app.presenter2.routing.RouteOptions;

import app.session.SessionProcessor;

/**
 * Still extended by MvpPresenter despite the deprecation, so every presenter must implement these
 * methods.
 */
@Deprecated
public interface LegacyScreen {

    void attach();

    void detach();

    void bindState(RouteCallback extractionStrategy);

    void bindItems(final app.dispatch3.MultiTaskDispatcher output, SessionProcessor stateChannel);

    void showError(final String errorStringId, final RouteCallback passback, final RouteOptions o);

    String getName();

    boolean canHandle(ScreenIntent intent);

    boolean submitOrder(String name, String phone, String asset, List linkedIds, RouteCallback exception);
}
