// Stand-in for Firebase Messaging's RequestDeduplicator: the token requests in flight, one per
// key, so that a second request for the same key joins the first; a finished request leaves the
// map (the app's task continuation removes it).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import tasks.PendingTask;

public final class RequestDeduplicator {
    public final Map<String, PendingTask<String>> getTokenRequests = new HashMap<>();
}
