package app.presenter2;

import app.session.SessionProcessor;

/**
 * A part that follows a session (the factory's children): attached when the session starts, and
 * detached when its last owner releases it (ProcessorRegistry detaches the plugins in reverse
 * order).
 */
public interface PresenterPlugin<TActor extends Actor, TChildManager extends ChildManager> {
    void attach(SessionProcessor<TActor, TChildManager> processor);

    void detach(SessionProcessor<TActor, TChildManager> processor);
}
