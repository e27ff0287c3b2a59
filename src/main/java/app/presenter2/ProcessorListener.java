package app.presenter2;

import app.session.SessionProcessor;

/** Follows a session: told by SessionProcessor.start once the session's state is fresh, before the link opens. */
public interface ProcessorListener {
    void onStart(SessionProcessor<?, ?> processor);
}
