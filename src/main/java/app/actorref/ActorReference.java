package app.actorref;

import app.presenter2.Actor;

/** A handle on the session's actor (the one a SessionProcessor runs), handed to what outlives a screen. */
public final class ActorReference {
    public final Actor actor;

    public ActorReference(Actor actor) {
        this.actor = actor;
    }
}
