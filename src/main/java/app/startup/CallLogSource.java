/*
 * Serves the AuthPresenter in two roles. As a three-argument function it forwards a string, a
 * verification channel and a second string to the connection manager's verify call and returns
 * that result. As a Completable source it asks the session's permission manager for call-log
 * access, passing callbacks that each hold the same emitter.
 */
package app.startup;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import java.util.Objects;

import app.api.VerificationChannel;
import app.di.PermissionManager;
import app.di.PermissionManager.Permission;
import app.functions.TriFunction;

public final class CallLogSource implements TriFunction, CompletableOnSubscribe {
    public final AuthPresenter presenter;

    @Override
    public final Object apply2(Object obj, Object obj2, Object obj3) {
        // The arguments arrive in the order verify takes them; any other types fail with a
        // ClassCastException.
        String str = (String) obj;
        VerificationChannel verificationChannel = (VerificationChannel) obj2;
        String str2 = (String) obj3;
        return this.presenter.session.connectionManager.verify(str, verificationChannel, str2);
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        PermissionManager permissionManager = this.presenter.session.getPermissionManager();
        Permission permission = Permission.CALL_LOG;
        Objects.requireNonNull(emitter);
        // The first callback, TaskCancelRunnable with kind 0, calls onComplete on the emitter when
        // run.
        permissionManager.request(permission, new TaskCancelRunnable(emitter, 0), new PermissionDeniedConsumer(emitter, 0), new PermissionCancelListener(emitter, 0));
    }

    public CallLogSource(AuthPresenter authPresenter) {
        this.presenter = authPresenter;
    }
}
