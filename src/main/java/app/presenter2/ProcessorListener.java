package app.presenter2;

import app.session.SessionProcessor;

/**
 * A part that follows a session (the factory's children): told when the session starts, and
 * when its last owner releases it (ProcessorRegistry tells the listeners in reverse order).
 */
public interface ProcessorListener<TActor extends Actor, TChildManager extends ChildManager> {
    void onStart(SessionProcessor<TActor, TChildManager> processor);

    void onStop(SessionProcessor<TActor, TChildManager> processor);
}
