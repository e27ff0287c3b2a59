package common;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;
import model.Trip;

/**
 * Small callbacks behind a kind: 2 notes that the app's recommendation was shared (the side
 * menu), 14 takes a loaded page of past trips to the cursor of the next page: the oldest trip's
 * creation time, none when the page is empty (the trips screen then stops paging).
 */
@SuppressWarnings("rawtypes")
public final class CommonCallback implements Action, Function {
    public static final Logger logger = Logger.forClass(CommonCallback.class);
    public final int kind;

    public CommonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("CommonCallback kind " + kind + " is not an action");
        }
        logger.debug("The app's recommendation was shared");
    }

    @Override
    public Object apply(Object value) {
        if (kind != 14) {
            throw new IllegalStateException("CommonCallback kind " + kind + " is not a function");
        }
        Long oldest = null;
        for (Object item : (Iterable<?>) value) {
            long created = ((Trip) item).createdTime;
            if (oldest == null || created < oldest) {
                oldest = created;
            }
        }
        return oldest == null ? Maybe.empty() : Maybe.just(oldest);
    }
}
