/*
 * Holds accounts in memory in an insertion-ordered map keyed by the serverId the lookups pass, and
 * publishes that map through a subject. Each mutating method returns a Completable built with
 * fromAction, so nothing happens until it is subscribed; the action objects receive this
 * repository. notifyChanged pushes the map to everyone observing observeAccounts.
 */
package app.tilecache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import data.repository.AccountRepository;

import app.dispatch.DispatchRunnable;
import app.dispatch.IndexedConsumer;
import app.dispatch.TaskRunnable;

import profile.ProfileDocumentWrapper;

import app.api.ProfileDocument;

import app.presenter2.AccountAction;

import app.rxcache.ObservableUtils;

import app.geo.util.GeoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Simple in-memory storage of accounts.
 */
public final class ItemRepository implements AccountRepository {
    /**
     * Insertion order is kept, so getAccountList and observers see accounts in the order they were
     * first put.
     */
    public final LinkedHashMap<String,ProfileDocumentWrapper> items = new LinkedHashMap<>();
    /**
     * Emits only on notifyChanged; the value sent is the items map itself, not a copy, so a held
     * reference shows later changes.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Map<String,ProfileDocumentWrapper>> changes
        = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Returns a new list on each call. It keeps only accounts that are not being processed, are
     * pending, and whose document.label differs from label according to GeoUtils.isSame.
     */
    @Override public ArrayList<ProfileDocumentWrapper> getAccountList() {
        ArrayList<ProfileDocumentWrapper> result = new ArrayList<>();
        for (ProfileDocumentWrapper ev: items.values()) {
            if (!ev.processing && ev.pending && !GeoUtils.isSame(ev.document.label, ev.label)) {
                result.add(ev);
            }
        }
        return result;
    }

    @Override public io.reactivex.rxjava3.core.Completable updateAccount(final ProfileDocumentWrapper ev, final boolean req) {
        // andThen makes the update wait for sign-out to complete; if sign-out fails, the update
        // action never runs.
        return signOutAccount(ev).andThen(io.reactivex.rxjava3.core.Completable.fromAction(
                new UpdateAccountAction(this, ev, req)));
    }

    @Override public io.reactivex.rxjava3.core.Completable removeAccount(@NotNull final String serverId) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new RemoveAccountAction(this, serverId));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable clearAccounts() {
        return io.reactivex.rxjava3.core.Completable.fromAction(new DispatchRunnable(2, this));
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<Map<String, ProfileDocumentWrapper>> observeAccounts() {
        // New subscribers first get the current map, then each notifyChanged emission; the
        // PublishSubject alone would give them nothing until the next change.
        return changes.startWithItem(items);
    }

    @Override
    public ProfileDocumentWrapper getAccount(String serverId) {
        // An unknown id gives null here; findAccount is the Maybe form of the same lookup.
        return items.get(serverId);
    }

    @Override public io.reactivex.rxjava3.core.Completable addAccount(final ProfileDocument ac) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new AccountAction(1, this, ac)).doOnComplete(new IndexedConsumer(2, this));
    }

    @Override public io.reactivex.rxjava3.core.Completable replaceAccount(final ProfileDocument ac) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new ReplaceAccountAction(0, this, ac));
    }

    @Override public io.reactivex.rxjava3.core.Completable addAccounts(final List<ProfileDocument> list) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new AddAccountsAction(0, this, list)).doOnComplete(new TaskRunnable(3, this));
    }

    @Override public io.reactivex.rxjava3.core.Maybe<ProfileDocumentWrapper> findAccount(@NotNull String serverId) {
        return ObservableUtils.justOrEmpty(items.get(serverId));
    }

    @Override public io.reactivex.rxjava3.core.Completable signOutAccount(final ProfileDocumentWrapper ev) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new AccountAction(2, this, ev));
    }

    public void notifyChanged() {
        changes.onNext(items);
    }
}
