/*
 * RxJava Action that applies one reset step to a ConnectionManager, chosen by kind. The steps are
 * signalling LogoutAccount, disconnecting, clearing credentials, or nulling the pending command,
 * the login task with its request, or the session task with its request. Kinds above 4 and
 * negative kinds take the last step.
 */
package app.session;

import app.api.Bounds;
import app.dispatch3.ConnectionManager;
import settings.SettingsStore;

public final class SessionResetAction implements io.reactivex.rxjava3.functions.Action {
  public final int kind;
  public final ConnectionManager actor;

  @Override // app.mvp.Action
  public final void run() {
    // Stays null when no auth permit is set, so the stored authPermitId is then null.
    String permitId = null;
    switch (this.kind) {
      case 0:
        this.actor.handleEvent(ConnectionManager.ConnectionEvent.LogoutAccount);
        return;
      case 1:
        this.actor.disconnect();
        return;
      case 2:
        // Clears credentials but keeps the auth permit stored
        ConnectionManager connectionManager = this.actor;
        connectionManager.credentials = null;
        connectionManager.authToken = null;
        connectionManager.sessionToken = null;
        connectionManager.accountInfo = null;
        SettingsStore settings = connectionManager.settings;
        settings.edit();
        Bounds permit = this.actor.authPermit;
        if (permit != null) {
          // The permit is saved in its toString form; the tokens and account info were already
          // nulled above.
          permitId = permit.toString();
        }
        settings.putString("authPermitId", permitId);
        return;
      case 3:
        this.actor.pendingCommand = null;
        return;
      case 4:
        ConnectionManager connectionManager2 = this.actor;
        connectionManager2.loginTask = null;
        connectionManager2.loginRequest = null;
        return;
      default:
        ConnectionManager connectionManager3 = this.actor;
        connectionManager3.sessionTask = null;
        connectionManager3.sessionRequest = null;
        return;
    }
  }

  public SessionResetAction(ConnectionManager actor, int i) {
    this.kind = i;
    this.actor = actor;
  }

}
