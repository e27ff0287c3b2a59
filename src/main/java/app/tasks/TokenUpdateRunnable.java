package app.tasks;

import android.content.Context;

import app.api.UpdatePushTokenRequest;
import app.dispatch.BypassSendItem;
import app.presenter2.Actor;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import logging.Logger;

/**
 * Hands a new push token to the server: run on the main thread (FirebaseCloudMessagingService
 * posts it there), it sends an UpdatePushTokenRequest through the registry's current session.
 */
public final class TokenUpdateRunnable implements Runnable {
    public static final Logger logger = Logger.create(TokenUpdateRunnable.class);

    public final int kind;
    public final ProcessorRegistry registry;
    public final Context context;
    public final String token;

    public TokenUpdateRunnable(ProcessorRegistry registry, Context context, String token, int kind) {
        this.registry = registry;
        this.context = context;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The session may have stopped between the post and this run; then the next sign-in's
        // push token step reads the token again.
        SessionProcessor processor = registry.processor;
        if (processor == null) {
            return;
        }
        send(processor, token);
    }

    /** Sends the token through the session's actor when it is connected (the launch flow's push token step sends the token it fetched the same way). */
    public static void send(SessionProcessor processor, String token) {
        Actor actor = processor.actor;
        if (actor.isConnected()) {
            actor.sendBypass(new BypassSendItem(new UpdatePushTokenRequest(token)));
        } else {
            logger.info("Push token not sent: no connection");
        }
    }
}
