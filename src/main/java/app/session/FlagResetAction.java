/*
 * RxJava Action bound to a ConnectionManager. Kind 0 disconnects it, and kind 1 or any other kind
 * clears its busy flag.
 */
package app.session;

import app.dispatch3.ConnectionManager;

public final class FlagResetAction implements io.reactivex.rxjava3.functions.Action {
  public final int kind;
  public final ConnectionManager actor;

  @Override // app.mvp.Action
  public final void run() {
    switch (this.kind) {
      case 0:
        this.actor.disconnect();
        return;
      case 1:
        this.actor.busy = false;
        return;
      default:
        this.actor.busy = false;
        return;
    }
  }

  public FlagResetAction(ConnectionManager actor, int i) {
    this.kind = i;
    this.actor = actor;
  }

}
