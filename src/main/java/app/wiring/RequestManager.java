/*
 * Keeps account records in step with items and session changes, and submits profile documents as
 * requests. The constructor subscribes three pipelines at once, fed by the item stream, the
 * current-item stream and the session-change stream, each turned into Completable work. Their
 * subscriptions and every fire-and-forget call share one CompositeDisposable. Submission first
 * updates the account, then loads item details and dispatches them, reporting any error to a
 * callback and completing anyway.
 */
package app.wiring;

import java.util.List;
import java.util.Map;

import actions.ActionCallback;

import app.api.ProfileDocument;

import profile.ProfileDocumentWrapper;

import domain.SessionChangeManager;

import app.di.DispatchTask;

import app.mapping.ResultMapper;

import app.concurrent.MultiplexCallback;

import ordering.RequestService;

import relay.SessionRelay;

import app.dispatch3.MultiTaskDispatcher;

import app.geo.util.Strings;

import v4.RecaptchaTokenSource;

public final class RequestManager implements RequestService {
    /**
     * Holds the constructor's three subscriptions plus in-flight calls from createRequest, persist
     * and submit; RxJava removes each call's entry once that call terminates.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final logging.Logger logger;
    public final data.repository.AccountRepository requester;
    public final data.repository.ItemRepository store;

    public RequestManager(data.repository.ItemRepository store, data.repository.AccountRepository requester, SessionChangeManager sessionChangeManager) {
        this.logger = logging.Logger.getLogger(RequestManager.class);
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.store = store;
        this.requester = requester;
        io.reactivex.rxjava3.core.Observable observeItems = store.observeItems();
        // getClass() here and on each source stream throws NullPointerException for a null value
        // before any subscription is made.
        requester.getClass();
        MultiTaskDispatcher multiTaskDispatcher = new MultiTaskDispatcher(19, requester);
        observeItems.getClass();
        // With delayErrors false, an error from the source or from any inner Completable ends this
        // pipeline; subscribe() gets no error handler, so RxJava reports such an error through
        // RxJavaPlugins.onError.
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable itemsObserver = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(observeItems, multiTaskDispatcher, false);
        io.reactivex.rxjava3.core.Observable observeCurrentItem = store.observeCurrentItem();
        com.appsflyer.internal.a_2 currentItemConsumer = new com.appsflyer.internal.a_2(21, this);
        observeCurrentItem.getClass();
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable currentItemObserver = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(observeCurrentItem, currentItemConsumer, false);
        io.reactivex.rxjava3.core.Observable sessionChanges = sessionChangeManager.observeChanges();
        SessionRelay sessionRelay = new SessionRelay(17, requester);
        sessionChanges.getClass();
        this.disposables.addAll(itemsObserver.subscribe(), currentItemObserver.subscribe(), new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(sessionChanges, sessionRelay, false).subscribe());
    }

    public io.reactivex.rxjava3.core.Completable submitRequest(ProfileDocumentWrapper profileDocumentWrapper) {
        // The label is set on the result of copy(), the object later passed to loadItemDetails and
        // DispatchTask, not on the wrapper's own document field.
        ProfileDocument document = profileDocumentWrapper.document.copy();
        document.label = Strings.normalize(profileDocumentWrapper.label);
        io.reactivex.rxjava3.core.Completable updateAccount = this.requester.updateAccount(profileDocumentWrapper, true);
        // loadItemDetails is called now, while the chain is built, but its Single is subscribed
        // only after updateAccount completes.
        io.reactivex.rxjava3.core.Single details = this.store.loadItemDetails(document);
        DispatchTask dispatchTask = new DispatchTask(19, this, document);
        details.getClass();
        // doOnError passes any failure, with the wrapper, to the callback, then onErrorComplete
        // swallows it, so the returned Completable never signals an error to its caller.
        return updateAccount.andThen(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(details, (io.reactivex.rxjava3.functions.Function) dispatchTask)).doOnError(new ActionCallback(2, this, profileDocumentWrapper)).onErrorComplete();
    }

    @Override // ordering.RequestService
    public void createRequest(ProfileDocument item, String orderId) {
        ProfileDocumentWrapper profileDocumentWrapper = new ProfileDocumentWrapper(item);
        profileDocumentWrapper.label = orderId;
        profileDocumentWrapper.pending = true;
        profileDocumentWrapper.wrongValue = false;
        // submitRequest is evaluated before signOutAccount is subscribed, so its updateAccount and
        // loadItemDetails calls happen at once; only the resulting work waits for sign-out to
        // complete.
        this.requester.signOutAccount(profileDocumentWrapper).andThen(submitRequest(profileDocumentWrapper)).subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER, this.disposables);
    }

    @Override // ordering.RequestService
    public ProfileDocumentWrapper find(String profileId) {
        return this.requester.getAccount(profileId);
    }

    @Override // ordering.RequestService
    public List<ProfileDocumentWrapper> findAll() {
        return this.requester.getAccountList();
    }

    @Override // ordering.RequestService
    public io.reactivex.rxjava3.core.Observable<Map<String, ProfileDocumentWrapper>> observeAll() {
        return this.requester.observeAccounts();
    }

    @Override // ordering.RequestService
    public void persist(ProfileDocumentWrapper profileDocumentWrapper) {
        // Fire-and-forget: the subscription is only kept until it terminates, so it can be disposed
        // along with the manager.
        this.requester.signOutAccount(profileDocumentWrapper).subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER, this.disposables);
    }

    @Override // ordering.RequestService
    public io.reactivex.rxjava3.core.Completable sendRequest(ProfileDocumentWrapper profileDocumentWrapper) {
        data.repository.AccountRepository accountRepository = this.requester;
        String accountId = profileDocumentWrapper.document.id;
        // If the lookup is empty or either filter rejects the account, flatMapCompletable is
        // skipped and the Completable simply completes; otherwise RecaptchaTokenSource builds the
        // work from this manager and the wrapper.
        return accountRepository.findAccount(accountId).filter(new MultiplexCallback(0)).filter(new ResultMapper(25)).flatMapCompletable(new RecaptchaTokenSource(9, this, profileDocumentWrapper));
    }

    @Override // ordering.RequestService
    public void submit(ProfileDocumentWrapper profileDocumentWrapper) {
        // Errors from sendRequest go to ERROR_CONSUMER, which forwards them to
        // RxJavaPlugins.onError instead of to the caller.
        sendRequest(profileDocumentWrapper).subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER, this.disposables);
    }
}
