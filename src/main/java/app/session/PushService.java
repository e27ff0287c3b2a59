package app.session;

import app.auth.AuthCallable;
import app.schedulers.AppSchedulers;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Supplier;

/**
 * The session's push messaging: tokenRequest asks Firebase for the installation's push token
 * (app.auth.AuthCallable kind 2) on an io thread, as its wait needs, and the token it gets is kept
 * as the device's (pushToken), so that the launch flow's push token step knows the device has one.
 */
public final class PushService {
    /** The push token the device got last; null before the first. */
    public volatile String pushToken;

    /** A new request of the token on each get(); the request runs when it is subscribed to. */
    public final Supplier<Single<String>> tokenRequest = () ->
            Single.fromCallable(new AuthCallable(2, FirebaseMessaging.getInstance()))
                    .subscribeOn(Schedulers.io())
                    .map(token -> {
                        pushToken = (String) token;
                        return (String) token;
                    })
                    .observeOn(AppSchedulers.main);
}
