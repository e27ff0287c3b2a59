/*
 * Supplier that starts a journey load for the stored location on the owner's repository only when
 * get is called, so a SingleDefer wrapping it loads lazily on subscription.
 */
package app.matching;

import app.api.Location2;
import app.refresh.OrderFunctions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class DeferredFetch implements Supplier {

  public final int kind;
  public final MatchRepository owner;
  public final Location2 criteria;

  public DeferredFetch(MatchRepository owner, Location2 criteria, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.criteria = criteria;
  }

  @Override
  public Object get() {
    int method = this.kind;
    Location2 intercept = this.criteria;
    MatchRepository origin = this.owner;

    // Kind 0 maps the loaded Single through OrderFunctions(9). Any other kind, such as the 1 that
    // MatchRepository.fetchMatches passes, returns the load unchanged.
    switch (method) {
      default:
        return origin.repository.loadJourney(intercept);

      case 0:
        Single request =
            origin.repository.loadJourney(intercept);
        return new SingleMap<>(request, new OrderFunctions(9));
    }
  }
}
