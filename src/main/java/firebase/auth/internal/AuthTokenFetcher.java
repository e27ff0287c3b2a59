/*
 * Starts a one-time background fetch of the auth client pair during construction and keeps its
 * Future for later callers. The fetch runs TokenFetchTask on a private single-thread executor, so
 * construction returns without waiting for it. The class also chains requests onto tasks and turns
 * a server user response into an AuthUser.
 */
package firebase.auth.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import app.checks.Checks;
import appcore.AppInstance;
import authapi.ProviderUserInfo;
import authapi.UserResponse;
import authuser.AuthUser;
import authuser.MultiFactorInfoConverter;
import authuser.UserInfoEntry;
import authuser.UserMetadata;
import taskflow.TaskContinuation;
import tasks.ResultTask;
import tasks.ResultTaskImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AuthTokenFetcher extends ApiBase<ApiKeyOptions> {

    public final Context context;
    public final ApiKeyOptions options;
    /**
     * Assigned once from startFetch in the constructor; later calls to startFetch return this same
     * future.
     */
    public final Future<ClientPair<ApiKeyOptions>> tokenFuture;

    @NonNull
    public final ResultTask continueWith(ResultTaskImpl task, AuthRequestBase request) {
        // Chains the request after task; the continuation receives this fetcher and the request.
        return task.continueWithTask(new TaskContinuation(this, request, 9));
    }

    public AuthTokenFetcher(Context c, ApiKeyOptions options) {
        this.context = c;
        this.options = options;
        this.tokenFuture = startFetch();
    }

    @Override
    public final Future<ClientPair<ApiKeyOptions>> startFetch() {
        // During the constructor this final field is still null, so the first call submits the
        // task; every later call returns the stored future.
        if (tokenFuture != null) {
            return this.tokenFuture;
        }
        TokenFetchTask task = new TokenFetchTask(this.context, this.options);
        ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        // One thread and an unbounded queue. allowCoreThreadTimeOut lets that thread exit after 60
        // idle seconds, so the pool keeps no live thread after the fetch without an explicit
        // shutdown.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultFactory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor).submit(task);
    }

    @NonNull
    public static AuthUser buildRequest(AppInstance app, UserResponse response) {
        Checks.checkNotNull(app);
        Checks.checkNotNull(response);
        // The response's own entry goes first, then one entry per provider. Two providers give
        // three entries, and a null or empty provider list gives one entry; providerList itself
        // must be non-null.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new UserInfoEntry(response));
        List<ProviderUserInfo> list = response.providerList.providers;
        if (!(list == null || list.isEmpty())) {
            int i = 0;
            while (i < list.size()) {
                arrayList.add(new UserInfoEntry(list.get(i)));
                i++;
            }
        }
        AuthUser user = new AuthUser(app, arrayList);
        // This constructor takes the last sign-in time first and the creation time second.
        user.metadata = new UserMetadata(response.lastSignInTimestamp, response.creationTimestamp);
        user.anonymous = response.isAnonymous;
        user.tenantId = response.tenantId;
        user.setMultiFactorInfo(MultiFactorInfoConverter.convert(response.multiFactorInfo));
        return user;
    }
}
