/*
 * Presenter for the route list screen. The constructor fills RouteListState with its icon and
 * texts. createIntentStream merges button clicks, company selection and dialog results into one
 * ScreenIntent stream, and dispatch applies each RouteScreenAction to the state. Every access
 * casts model to RouteListState, so the model must be the one createModel builds.
 */
package app.routes.screen;

import app.actions.RouteScreenAction;

import app.base.IntentMappers;

import app.concurrent.MultiplexCallback;

import app.mvp.Action;
import app.mvp.Dependencies;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import app.presenter3.AbstractPresenter;

import app.dispatch4.DispatchingCallback;

import app.dispatch3.MultiTaskDispatcher;

import app.comms.MultiFunction;
import app.comms.ValueMapper;

import app.detail.SessionRequestSupplier;

import app.dialogs.DialogActions;
import dialogs.InfoRequest;

import app.flow.FlowHolder;

import app.intents.ScreenIntent;

import app.presenter3.ScreenModel;

import app.presenter2.ButtonModel;

public final class RouteScreenPresenter extends AbstractPresenter {
    /**
     * Mirrors the last enabled value sent for the back button; only dispatch writes it.
     */
    public boolean sticky;

    public RouteScreenPresenter(Dependencies dependencies) {
        super(dependencies);
        RouteListState rlState = (RouteListState) this.model;
        rlState.backButton.setValue(icons.get("ARROW_LEFT"));
        rlState.logoutButton.setValue(strings().logoutLabel());
        rlState.routeRelay.setValue(strings().routesLabel());
        rlState.cardRelay.setItemMapper(new MultiplexCallback(8));
    }

    /** The screen's texts in the language of its resources. */
    public RouteScreenStrings strings() {
        // Builds a fresh instance on each call; the constructor and the dialog branch each call it
        // more than once.
        return new RouteScreenStrings(getResourceProvider());
    }

    @Override
    public final Observable<ScreenIntent> createIntentStream() {
        AbstractPresenter.IntentBinder binder = new AbstractPresenter.IntentBinder(new IntentMappers(10));
        RouteListState rlState = (RouteListState) this.model;
        // Each back click feeds two paths: one filtered and mapped by MultiplexCallback, and one
        // mapped by the dispatcher and then MultiFunction, so one click can yield up to two
        // intents.
        PublishSubject backClicks = rlState.backButton.clicks;
        DispatchingCallback callback = new DispatchingCallback(3, this);

        // getClass() only dereferences the subject, so a null clicks subject throws here before
        // any operator is built.
        backClicks.getClass();
        ObservableFilter mapped = new ObservableFilter(backClicks, callback);

        binder.addSubscription(mapped.map(new MultiplexCallback(7)));
        PublishSubject backClicks2 = rlState.backButton.clicks;
        MultiTaskDispatcher dispatcher = new MultiTaskDispatcher(28, this);

        backClicks2.getClass();
        ObservableMap mapped2 = new ObservableMap(backClicks2, dispatcher);

        binder.addSubscription(mapped2.map(new MultiFunction(14)));
        // Logout clicks use the binder's delayed binding as LOGOUT_ACCOUNT, company selections are
        // mapped to COMPANY_SELECTED, and dialog results join unchanged.
        binder.bindDelayed(rlState.logoutButton, ScreenIntent.Type.LOGOUT_ACCOUNT);
        binder.bindWithFunction(rlState.cardRelay.selection, ScreenIntent.Type.COMPANY_SELECTED, new ValueMapper(17));
        binder.addSubscription(rlState.dialog.results);

        return binder.buildIntents();
    }

    @Override
    public final ScreenModel createModel() {
        return new RouteListState(this);
    }

    /**
     * Branches on the action type's ordinal, so reordering that enum changes the branch taken;
     * cases 2 and 3 unbox a Boolean payload and throw NullPointerException on null, and case 5
     * needs a List.
     */
    @Override
    public final void dispatch(Action action) {
        RouteScreenAction routeAction = (RouteScreenAction) action;
        switch (((RouteScreenAction.Type) routeAction.type).ordinal()) {
            // Loads the input from a session request built over the screen strings.
            case 0: {
                ((RouteListState) this.model).input.load(new SessionRequestSupplier(strings(), 1), null);
                return;
            }
            case 1: {
                ((RouteListState) this.model).input.clearText();
                return;
            }
            case 2: {
                boolean enabled = (Boolean) routeAction.payload;
                sticky = enabled;
                ((RouteListState) this.model).backButton.setEnabled(enabled);
                return;
            }
            case 3: {
                ((RouteListState) this.model).logoutButton.setEnabled((Boolean) routeAction.payload);
                return;
            }
            case 4: {
                ScreenModel m = (ScreenModel) this.model;
                // Builds an info dialog from the message and one primary button labelled from the
                // strings; its outcome comes back through dialog.results, which createIntentStream
                // merges.
                DialogActions dialogActions = new DialogActions(8);
                String buttonLabel = strings().dialogButtonLabel();
                FlowHolder holder = new FlowHolder(dialogActions, new ButtonModel.Button(buttonLabel, ButtonModel.Style.PRIMARY));
                String message = strings().dialogMessage();
                ((RouteListState) m).dialog.show(new InfoRequest(null, message, holder));
                return;
            }
            case 5: {
                ((RouteListState) this.model).cardRelay.setItems((List) routeAction.payload);
                return;
            }
            default: {
                return;
            }
        }
    }
}
