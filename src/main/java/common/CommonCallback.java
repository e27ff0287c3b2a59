package common;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;
import model.TripPage;

/**
 * Small callbacks behind a kind: 2 notes that the update's store page was opened (the settings'
 * update row), 14 takes a loaded page of past trips to the cursor the server gave with it, none when it
 * gave none (the trips screen then stops paging).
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
        logger.debug("The update's store page was opened");
    }

    @Override
    public Object apply(Object value) {
        if (kind != 14) {
            throw new IllegalStateException("CommonCallback kind " + kind + " is not a function");
        }
        Long next = ((TripPage) value).nextCursor;
        return next == null ? Maybe.empty() : Maybe.just(next);
    }
}
