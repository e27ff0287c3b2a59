/*
 * Supplier whose kind picks how a value is produced from the one object given at construction;
 * each branch casts that object to the type it needs. Branches range from plain reads and string
 * prefixes to building objects that are also stored back on their owner, such as a tracker, theme
 * controller, list store or cached load. An object of another type raises ClassCastException. Any
 * kind above 20 or below 0 builds a SELECT_CURRENCY action.
 */
package app.session;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.List;
import java.util.function.Supplier;

import app.accounts.AccountUtils;
import app.actorref.ActorReference;
import app.cards.CardPresenter;
import app.comms.MultiFunction;
import app.comms.ServerDialer;
import app.dispatch3.MultiTaskDispatcher;
import app.geo.util.Lazies;
import app.list.ListAdapter;
import app.loader.CachedLoader;
import app.localization.LocalizedStatusStrings;
import app.login.AccountQuery;
import app.map.route.PickupMapPresenter;
import app.protocol.Message;
import app.money.CurrencyOption;
import sources.DataSource;
import app.mvp.Intent2;
import app.mvp.ScreenState;
import app.paymentinfo.PaymentInfoState;
import app.paymentui.CurrencyAction;
import app.paymentui.LinkAction;
import app.presenter2.BasePresenter;
import app.presenter3.AbstractPresenter;
import app.routing.RouteQuery;
import app.routing.RouteSource;
import app.startup.ListStep;
import app.startup.StartupStep;
import app.startup.StoreStep;
import app.startup.ThemeController;
import app.startup.ThemeStep;
import app.geo.util.Strings;
import app.tracker.ConnectionFactory;
import app.tracker.ListStore;
import app.tracker.Tracker;
import app.tracker.TrackerPresenter;
import app.tracker.TrackerProvider;
import app.tracker.TrackerSource;
import app.tracker.ValueStore;
import app.tracking.ConnectionSpec;
import app.tracking.TrackerConnection;

public final class ValueSupplier implements Supplier {
  public final int kind;
  public final Object value;

  public ValueSupplier(int i, Object obj) {
    this.kind = i;
    this.value = obj;
  }

  @Override // java.util.function.Supplier
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new ActorReference(((SessionProcessor) this.value).actor);
      case 1:
        List list = (List) this.value;
        long[] intervals = ServerDialer.RETRY_DELAYS_MS;
        Observable items = Observable.fromIterable(list);
        MultiFunction mapper = new MultiFunction(0);
        // Subscribes at once to every Completable that MultiFunction(0) maps from the list items.
        // With delayErrors false, the first error ends the whole, and an empty list completes
        // immediately.
        return new ObservableFlatMapCompletableCompletable<>(items, (io.reactivex.rxjava3.functions.Function) mapper, false);
      case 2:
        TrackerPresenter presenter = (TrackerPresenter) this.value;
        // Each call replaces the presenter's tracker with a new one built from its config, and
        // that new tracker is what is returned.
        presenter.tracker = new Tracker(presenter.config);
        DataSource dataSource = presenter.source;
        if (dataSource instanceof TrackerSource) {
            TrackerSource trackerSource = (TrackerSource) dataSource;
            Disposable[] disposables = new Disposable[1];
            Observable events;
            if (trackerSource.client != null) {
                // Passes the source's current connection and a ConnectionFactory(0, source) to
                // Lazies.getOrCreate. The connection obtained is written back to the source.
                TrackerConnection connection = (TrackerConnection) Lazies.getOrCreate(trackerSource.connection, new ConnectionFactory(0, trackerSource));
                trackerSource.connection = connection;
                events = connection.channel.events.doFinally(new MultiTaskDispatcher(18, connection));
            } else {
                // Without a client, an empty stream completes the subscription at once, and its
                // disposable is still added to the presenter.
                events = io.reactivex.rxjava3.core.Observable.empty();
            }
            disposables[0] = events.subscribe(new MultiTaskDispatcher(1, presenter.tracker));
            presenter.disposables.addAll(disposables);
        }
        return presenter.tracker;
      case 3:
        return ((TrackerProvider) this.value).provide();
      case 4:
        Supplier supplier = (Supplier) this.value;
        // Returns the supplier's result only when it is a BasePresenter; otherwise returns null.
        return supplier.get() instanceof BasePresenter ? (BasePresenter) supplier.get() : null;
      case 5:
        return new TrackerConnection.Settings((ConnectionSpec.ActionArg) this.value);
      case 6:
        StartupStep step = (StoreStep) this.value;
        return new ValueStore<>(step.host.storage);
      case 7:
        ThemeStep themeStep = (ThemeStep) this.value;
        ThemeController controller = new ThemeController(themeStep, themeStep.host.storage, themeStep.config.preferences);
        themeStep.themeController = controller;
        // The new controller is stored on the step and set to DEFAULT_SYSTEM mode before it is
        // returned.
        controller.mode = BasePresenter.Mode.DEFAULT_SYSTEM;
        return controller;
      case 8:
        ListStep listStep = (ListStep) this.value;
        return listStep.listStore = new ListStore<>(listStep.host.storage, listStep.config);
      case 9:
        return ((AbstractPresenter) this.value).viewState.view;
      case 10:
        return ((ListAdapter.Item) this.value).payload;
      case 11:
        return Strings.concatStrings("onTextReceivedCRx: ", (String) this.value);
      case 12:
        return "onMessageReceivedCRx: " + ((Message) this.value);
      case 13:
        return new RouteQuery(((RouteSource) this.value).points);
      case 14:
        AccountQuery query = (AccountQuery) this.value;
        return AccountUtils.hasMatchingAccount(query.accounts, query.accountName);
      case 15:
        return ((PickupMapPresenter) this.value).routeHelper;
      case 16:
        CachedLoader loader = (CachedLoader) this.value;
        // Calls load on every get, overwrites the cached field with the result and returns that
        // same value.
        return loader.cached = loader.load();
      case 17:
        return ((CardPresenter) this.value).model().current();
      case 18:
        return (Intent2) this.value;
      case 19:
        ScreenState state = (PaymentInfoState) this.value;
        return new LinkAction(LinkAction.Type.OPEN_LINK, state.link);
      case 20:
        return ((LocalizedStatusStrings) this.value).statusText();
      default:
        return new CurrencyAction(CurrencyAction.Type.SELECT_CURRENCY, (CurrencyOption) this.value);
    }
  }
}
