/*
 * Declares the account store as a map from string keys to wrapped profiles. It offers a stream of
 * that map, synchronous reads, and Completable writes for adding, replacing, updating, removing,
 * clearing and signing out. Writes take a plain ProfileDocument, while reads return the
 * ProfileDocumentWrapper form.
 */
package data.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ProfileDocument;
import profile.ProfileDocumentWrapper;

import org.jetbrains.annotations.NotNull;

public interface AccountRepository {

    Observable<Map<String, ProfileDocumentWrapper>> observeAccounts();

    ProfileDocumentWrapper getAccount(String accountId);

    /**
     * Raw ArrayList, so callers get no compile-time element type and must cast each entry.
     */
    ArrayList getAccountList();

    Completable updateAccount(ProfileDocumentWrapper account, boolean active);

    Completable addAccount(ProfileDocument account);

    Completable replaceAccount(ProfileDocument account);

    Completable addAccounts(List<ProfileDocument> account);

    Completable removeAccount(@NotNull String accountId);

    Completable clearAccounts();

    /**
     * Maybe can complete empty for an unknown id, unlike the plain return of getAccount.
     */
    Maybe<ProfileDocumentWrapper> findAccount(@NotNull String accountId);

    Completable signOutAccount(ProfileDocumentWrapper profileDocumentWrapper);

}
