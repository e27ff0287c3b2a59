package app.session;

import java.util.concurrent.atomic.AtomicReference;

/** The location policy the user accepts before location tracking starts: its text, as shown to the user. */
public final class LocationPolicy {
    public final AtomicReference<String> text = new AtomicReference<>("");
}
