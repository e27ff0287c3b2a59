/*
 * Keeps only cards whose payment method id is in the allowed collection; as a function it ignores
 * the stop signal and returns that same collection.
 */
package app.matching;

import app.api.Bounds;
import app.payment2.CardDisplay;
import app.rxcache.StopSignal;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

public final class AllowedCodesFilter implements Predicate<CardDisplay>, Function<StopSignal, Collection<Bounds>> {

  public final Collection<Bounds> allowed;

  public AllowedCodesFilter(Collection<Bounds> allowed) {
    this.allowed = allowed;
  }

  @Override
  public Collection<Bounds> apply(StopSignal stopSignal) {
    return allowed;
  }

  @Override
  public boolean test(CardDisplay result) {
    // Membership follows the allowed collection's own contains: a HashSet uses hashCode and
    // equals, a List scans in order.
    Bounds id = result.method.id;
    return allowed.contains(id);
  }
}
