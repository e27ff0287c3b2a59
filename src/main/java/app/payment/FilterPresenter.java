/*
 * Presents the transaction list with payment-category filters. Entering the screen applies ANY,
 * and each filter action replaces the live subscription with a new one. bindDependencies must run
 * before handleAction or applyFilter, since it creates the view and sets both repositories they
 * read. Only the latest filter subscription is kept in filterSubscription and disposed on stop,
 * while payment fetches and refreshes go into the inherited disposables.
 */
package app.payment;

import java.util.Arrays;
import java.util.List;

import app.api.Bounds;
import app.callbacks.CallbackDispatcher;
import app.dispatch.DispatchRunnable;
import app.dispatch2.TaskDispatcher;
import app.holders.TransactionSourceHolder;
import app.checks.Checks;
import app.events.TransactionsEvent;
import app.ledger.TransactionLookup;
import app.loaders.ScreenLoader;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import app.presenter.BasePresenter;
import app.ride2.InjectionContext;
import app.rxcache.ObservableUtils;
import app.screen.IntCommandConsumer;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.transactions.TransactionsPresenter;
import app.usage.DispatchFunction;
import app.actions.TransactionsAction;
import app.views.ListFactory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class FilterPresenter extends BasePresenter<TransactionsPresenter> {
    /**
     * Bounds passed to every filterBy and refresh call on the transaction lookup.
     */
    public final Bounds userContext;
    /**
     * The fixed order of categories sent to the view with each filter change.
     */
    public final List<PaymentCategory> filterOptions;
    public TransactionSourceHolder transactionRepository;
    public RegionPresenter paymentRepository;
    public Disposable filterSubscription;
    public FilterPresenter(ProcessorRegistry<OrderState, WalletAction> processor, Bounds bounds) {
        super(processor);
        filterOptions = Arrays.asList(new PaymentCategory[]{PaymentCategory.ANY, PaymentCategory.TOP_UP, PaymentCategory.PAYMENT, PaymentCategory.FINE});
        userContext = bounds;
        viewFactory = new ListFactory(20);
    }

    @Override
    public final void handleAction(Intent2 action) {
        TransactionsEvent command = (TransactionsEvent)action;
        // Dispatches on the enum ordinal, so reordering the TransactionsEvent.Type constants changes
        // the branches.
        switch (command.type.ordinal()) {
            case 0: {
                finish();
                break;
            }
            case 1: {
                // The payload must be a PaymentCategory, or the cast throws.
                applyFilter((PaymentCategory)command.payload);
                break;
            }
            case 2: {
                PaymentOrder record = (PaymentOrder)command.payload;
                // The fetch is subscribed at once, and its Disposable is added to the inherited
                // disposables.
                disposables.addAll(new Disposable[]{paymentRepository.fetch(this, new ScreenLoader(4, paymentRepository, record), new IntCommandConsumer(paymentRepository, 1)).subscribe()});
                break;
            }
            case 3: {
                Completable refresh = ((TransactionLookup)transactionRepository.source).refresh(userContext).doOnSubscribe(new CallbackDispatcher(28, this));
                // doOnSubscribe runs CallbackDispatcher kind 28 when the refresh starts.
                // CompletableDoFinally runs DispatchRunnable kind 21 once it completes, fails or
                // is disposed, so the two hooks bracket every refresh.
                disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(refresh, new DispatchRunnable(21, this)).subscribe()});
                break;
            }
        }
    }

    @Override
    public void bindDependencies(InjectionContext dependencies) {
        Dependencies viewDependencies = dependencies.component.dependencies();
        Checks.checkNotNull(viewDependencies);
        view = new TransactionsPresenter(viewDependencies);
        // The provider's object is cast to TransactionLookup here, and later code casts the
        // holder's source back to that type.
        transactionRepository = new TransactionSourceHolder(17, (TransactionLookup)dependencies.paymentDataProvider.get());
        RegionPresenter regionPresenter = dependencies.regionProvider.get();
        // Fails fast if no region presenter is provided, before paymentRepository is set.
        Checks.checkNotNull(regionPresenter);
        paymentRepository = regionPresenter;
    }

    public final void applyFilter(PaymentCategory paymentType) {
        this.emit(TransactionsAction.Type.SHOW_FILTERS, new TransactionsAction.FilterPayload(filterOptions, paymentType));
        // Disposing the previous combination first leaves only the latest filter delivering lists.
        // combineLatest then emits nothing until both the chosen-category stream and the ANY
        // stream have emitted, and after that it re-emits whenever either does. When paymentType
        // is ANY, both sources are the same query.
        ObservableUtils.disposeQuietly(filterSubscription);
        // combines the filtered list with the unfiltered one
        filterSubscription = io.reactivex.rxjava3.core.Observable.combineLatest(((TransactionLookup)transactionRepository.source).filterBy(userContext, paymentType), ((TransactionLookup)transactionRepository.source).filterBy(userContext, PaymentCategory.ANY), new DispatchFunction(29)).subscribe(new TaskDispatcher(12, this));
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Stops filter updates; the next onEnter starts a fresh subscription.
        ObservableUtils.disposeQuietly(filterSubscription);
    }
    @Override
    public final void onEnter() {
        super.onEnter();
        // Each entry resets the filter to ANY, whatever category was chosen before the screen was
        // left.
        applyFilter(PaymentCategory.ANY);
    }
}
