/*
 * Settings screen presenter that turns save mode on, enables saving from the wallet sync check,
 * and handles two view intents. Ordinal 0 calls handleDefaultIntent, which closes the screen
 * unless a subclass overrides it. Ordinal 11 syncs the account repository's items. Every intent
 * then reaches super.onIntent. The AccountSyncChecker model is set in the constructor, so
 * setupComponents only builds the dispatcher.
 */
package presenter;

import app.account.AccountRepository;

import app.actions.IndexedMapper;

import app.base.ScreenPresenter;

import app.dispatch4.Dispatcher;

import app.filters.SwitchPredicate;

import app.form.SaveFormState;

import app.intents.ScreenIntent;

import app.items.WalletItem;

import app.mappers.SwitchMapper;

import app.mvp.Dependencies;
import app.mvp.Intent2;

import app.navigation.AccountSyncChecker;

import app.payment.ActionRunnable;

import app.ridestate.RideScreenState;

import app.session.ProcessorRegistry;

import app.settings.SettingsController;

import app.checks.Checks;

import app.order.OrderState;
import app.order.WalletAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

public class SettingsPresenter extends ScreenPresenter<OrderState, WalletAction, AccountSyncChecker> implements SettingsController.Handler {
    public final RideScreenState sortOrder;

    public SettingsPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry, RideScreenState orderManager, AccountSyncChecker accountGateway) {
        super(processorRegistry);
        this.model = accountGateway;
        this.sortOrder = orderManager;
    }

    @Override
    public final void onBind() {
        super.onBind();
        setViewState(SaveFormState.Key.SET_SAVE_MODE, Boolean.TRUE);
    }

    @Override
    public final void onIntent(Intent2 intent2) {
        // Only the action's ordinal is checked, so reordering the action enum changes which
        // intents are handled here.
        int ordinal = ((ScreenIntent) intent2).action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 11) {
                Disposable[] disposableArr = new Disposable[1];
                AccountRepository repository = ((AccountSyncChecker) this.model).repository;
                // The sync streams the repository's items, maps each one with SwitchPredicate(7),
                // and turns each result into a Completable through SwitchMapper(20). Any error is
                // replaced through IndexedMapper(24), and ActionRunnable(7) runs when the chain
                // completes, fails or is disposed.
                Observable observable = Observable.fromIterable(repository.getItems());
                SwitchPredicate predicate = new SwitchPredicate(7);
                ObservableMap filtered = new ObservableMap<>(observable, predicate);
                SwitchMapper mapper = new SwitchMapper(20, repository);
                Completable completable = new ObservableFlatMapCompletableCompletable<>(filtered, mapper, false).onErrorResumeNext(new IndexedMapper(24, this));
                ActionRunnable action = new ActionRunnable(7, this);
                disposableArr[0] = new CompletableDoFinally(completable, action).subscribe();
                // Adding the subscription to disposables means disposing that set cancels a sync
                // that is still running.
                this.disposables.addAll(disposableArr);
            }
        } else {
            // The first intent is handled by the settings handler subclass.
            ((SettingsController.Handler) this).handleDefaultIntent();
        }
        super.onIntent(intent2);
    }

    /** The view's first intent: the user leaves the settings screen. */
    @Override
    public void handleDefaultIntent() {
        close();
    }

    @Override
    public final void setupComponents() {
        Dependencies dependencies = ((OrderState) getState()).component.DI.getDependencies();
        Checks.checkNotNull(dependencies);
        this.dispatcher = new Dispatcher(dependencies);
    }

    @Override
    public final void onItemsUpdated(Collection<WalletItem> collection) {
        super.onItemsUpdated(collection);
        // The save button follows syncWalletItems for the current sort order and is recomputed on
        // every items update, after the base class has handled it.
        setViewState(SaveFormState.Key.ENABLE_SAVE, this.model.syncWalletItems(this.sortOrder, true));
    }
}
