package messaging;

import io.reactivex.Maybe;

import java.util.Collections;

/**
 * The cache of shown campaigns: the list read last (cachedImpressions), reset to empty when a read
 * fails (app.payment.SwitchFunction's default accept branch).
 */
public final class ImpressionCacheClient {
    public static final ImpressionList EMPTY = new ImpressionList(Collections.emptyList());

    public Maybe<ImpressionList> cachedImpressions = Maybe.empty();
}
