package app.results;

import app.startup.PushTokenStep;
import app.tasks.TokenUpdateRunnable;
import io.reactivex.rxjava3.functions.BiConsumer;
import logging.Logger;

/**
 * The end of a launch step's request: kind 15 (and any other) is the push token step's token
 * request, which marks the token as received on success and sends it to the server for the
 * signed-in account; the step's own finally-action then lets the flow move on.
 */
public final class ResultCallback implements BiConsumer<Object, Throwable> {
    public static final Logger logger = Logger.create(ResultCallback.class);

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value, Throwable error) {
        switch (kind) {
            default: {
                PushTokenStep step = (PushTokenStep) target;
                if (error == null) {
                    step.tokenReceived = true;
                    // The server learns the installation's token for the signed-in account.
                    TokenUpdateRunnable.send(step.controller.session, (String) value);
                } else {
                    // Without a token the step stays open; the next pass of the flow asks again.
                    logger.warn("Push token request failed", error);
                }
            }
        }
    }
}
