/*
 * Builds the RxJava work for one of three session shutdown paths, picked by kind and run against
 * the given SessionProcessor. Kind 0 closes the session and sends a CLOSE_AUTH logout. Kind 1 logs
 * a profile switch, interrupts the session and sends a CLOSE_SESSION logout. Any other kind
 * returns whatever get yields on the result of the controller's stop call. In kinds 0 and 1
 * nothing is sent until the returned Completable is subscribed.
 */
package app.session;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

import app.session2.ConnectionSession;
import app.dispatch.IndexedConsumer;
import app.dispatch3.SessionCloseAction;
import app.dispatch3.SessionInterruptAction;
import app.presenter2.Actor;

import app.api.LogoutInvocation;
import app.api.LogoutType;

import app.errors.ErrorFilter;
import app.errors.ErrorHandler;

public final class CompletableSupplier implements Supplier {
  public final int kind;
  public final SessionProcessor processor;

  @Override // io.reactivex.rxjava3.functions.Supplier
  public final Object get() {
    switch (this.kind) {
      case 0:
        SessionProcessor sessionProcessor2 = this.processor;
        // A step is added only for a link that reports itself connected. With neither link
        // connected the list stays empty, and concat then completes at once.
        ArrayList arrayList = new ArrayList();
        ConnectionSession connectionSession = sessionProcessor2.session;
        if (connectionSession.isConnected()) {
          // Defer creates the close action only at subscription time. Its errors are turned into
          // completion so the logout step after it still runs.
          arrayList.add(io.reactivex.rxjava3.core.Completable.defer(new SessionCloseAction(0, connectionSession)).onErrorComplete(new ErrorFilter(29)));
        }
        Actor actor = sessionProcessor2.actor;
        if (actor.isConnected()) {
          arrayList.add(actor.sendMessageCompletable(new LogoutInvocation(LogoutType.CLOSE_AUTH)).doOnComplete(new IndexedConsumer(1, actor)));
        }
        // Concat runs the steps in list order, so the logout starts only after the session close
        // has finished. A failing logout is also turned into completion.
        return io.reactivex.rxjava3.core.Completable.concat(arrayList).onErrorComplete(new ErrorHandler(18));
      case 1:
        SessionProcessor sessionProcessor3 = this.processor;
        sessionProcessor3.logger.info("Switching profile. Sending CloseSession, interrupt connection, clearing credentials(but hold AuthPermit) and resetting data...");
        ArrayList arrayList2 = new ArrayList();
        ConnectionSession connectionSession2 = sessionProcessor3.session;
        if (connectionSession2.isConnected()) {
          arrayList2.add(io.reactivex.rxjava3.core.Completable.defer(new SessionInterruptAction(0, connectionSession2)).onErrorComplete(new ErrorHandler(21)));
        }
        Actor actor2 = sessionProcessor3.actor;
        if (actor2.isConnected()) {
          arrayList2.add(actor2.sendMessageCompletable(new LogoutInvocation(LogoutType.CLOSE_SESSION)));
        }
        return io.reactivex.rxjava3.core.Completable.concat(arrayList2).onErrorComplete(new ErrorFilter(22));
      default:
        return this.processor.controller.stop().get();
    }
  }

  public CompletableSupplier(SessionProcessor sessionProcessor, int i) {
    this.kind = i;
    this.processor = sessionProcessor;
  }
}
