/*
 * RxJava Action that either feeds one connection event to a ConnectionManager or clears one of its
 * task fields, chosen by kind. Kinds 2 and 4 both signal NoConnection. Kind 3 clears the reconnect
 * task, and any kind above 5 clears the connect task.
 */
package app.session;

import app.dispatch3.ConnectionManager;

public final class StateChangeAction implements io.reactivex.rxjava3.functions.Action {
  public final int kind;
  public final ConnectionManager actor;

  @Override // app.mvp.Action
  public final void run() {
    switch (this.kind) {
      case 0:
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.LogoutAccount);
        return;
      case 1:
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.SwitchProfile);
        return;
      case 2:
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.NoConnection);
        return;
      case 3:
        this.actor.reconnectTask = null;
        return;
      case 4:
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.NoConnection);
        return;
      case 5:
        // The Connected event is handled before onConnected runs.
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.Connected);
        this.actor.onConnected();
        return;
      default:
        this.actor.connectTask = null;
        return;
    }
  }

  public StateChangeAction(ConnectionManager actor, int i) {
    this.kind = i;
    this.actor = actor;
  }

}
