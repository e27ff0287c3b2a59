/*
 * Binds an actor type and child-manager type to io.CellBase, handing the actor context, processor
 * registry and child manager straight to its constructor and adding no behavior of its own.
 */
package actor;

import app.session.ProcessorRegistry;

import app.actors.ActorContext;

import app.presenter2.Actor;
import app.presenter2.ChildManager;

public class ActorCell<TActor extends Actor<?>, TChildManager extends ChildManager>
    extends io.CellBase<TActor, TChildManager> {

    public ActorCell(
        ActorContext actorContext,
        ProcessorRegistry<TActor, TChildManager> processorRegistry,
        TChildManager childManager
    ) {
        super(actorContext, processorRegistry, childManager);
    }
}
