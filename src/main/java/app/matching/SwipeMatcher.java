/*
 * Checks the cards stored under a run id against a list of allowed method ids. acceptedIds
 * collects the ids of accepted or pending-accepted cards. hasMatch and findMatching look for the
 * first allowed card, with hasMatch considering only enabled cards. syncMatching streams the
 * allowed cards through a mapper chain into one list and hands it to a dispatched Completable.
 * Each method queries the repository again, so results reflect its state at call time.
 */
package app.matching;

import app.api.Bounds;
import logging.Logger;
import app.dispatch2.TaskDispatcher;
import app.presenter3.ErrorLogConsumer;
import app.mapping.ResultMapper;
import app.api.CreditCardStatus;
import gateway.PaymentMethodInfo;
import app.payment2.CardDisplay;
import app.refresh.OrderFunctions;
import app.usage.DispatchFunction;
import data.RouteRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SwipeMatcher {

  public final Logger log = Logger.forClass(SwipeMatcher.class);

  public final RouteRepository repository;

  public SwipeMatcher(RouteRepository repository) {
    this.repository = repository;
  }

  @NotNull
  public HashSet<Bounds> acceptedIds(String runId) {
    HashSet<Bounds> ids = new HashSet<>();

    // Duplicate ids collapse in the HashSet, and any other status leaves the card out.
    Collection<CardDisplay> results = repository.findByName(runId);

    for (CardDisplay item : results) {
      PaymentMethodInfo result = item.method;
      CreditCardStatus status = result.status;
      boolean match =
          status == CreditCardStatus.ACCEPTED
              || status == CreditCardStatus.ACCEPTED_PENDING;

      if (match) {
        Bounds id = result.id;
        ids.add(id);
      }
    }

    return ids;
  }

  public Completable syncMatching(List<Bounds> allowed, String runId) {
    Completable result;

    // The repository is queried before the empty check, even when the result will be an immediate
    // completion.
    Collection<CardDisplay> results = repository.findByName(runId);
    if (allowed == null || allowed.isEmpty()) {
      result = io.reactivex.rxjava3.core.Completable.complete();
    } else {
      Observable items = Observable.fromIterable(results);
      // AllowedCodesFilter keeps only cards whose method id is in allowed; List.contains scans the
      // list for each card.
      ObservableFilter allowedItems = new ObservableFilter<>(items, new AllowedCodesFilter(allowed));
      ObservableMap mapped = new ObservableMap<>(allowedItems, new ResultMapper(15));

      Single s =
          new ObservableMap<>(mapped, new OrderFunctions(4)).map(new DispatchFunction(22))
              .toList();

      SingleMap flat = new SingleMap<>(s, new ResultMapper(16));
      Completable n = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(flat, new TaskDispatcher(18, this));
      // Any failure is logged and then turned into completion, so callers of syncMatching never
      // see an error.
      result = n.doOnError(new ErrorLogConsumer(log, 4)).onErrorComplete();
    }

    return result;
  }

  public boolean hasMatch(List<Bounds> allowed, String runId) {
    Collection<CardDisplay> results = repository.findByName(runId);

    if (allowed == null || allowed.isEmpty()) {
      // A null or empty allowed list means no match, whatever is stored.
      return false;
    }

    for (CardDisplay result : results) {
      // Disabled cards are skipped here. findMatching, by contrast, returns the first allowed card
      // whether or not it is enabled.
      if (result.isEnabled()) {
        Bounds id = result.method.id;
        boolean match = allowed.contains(id);

        if (match) {
          return true;
        }
      }
    }

    return false;
  }

  public CardDisplay findMatching(List<Bounds> allowed, String runId) {
    Collection<CardDisplay> results = repository.findByName(runId);

    if (allowed == null || allowed.isEmpty()) {
      return null;
    }

    // The first allowed card in the repository's iteration order wins.
    for (CardDisplay result : results) {
      Bounds id = result.method.id;
      boolean match = allowed.contains(id);

      if (match) {
        return result;
      }
    }

    return null;
  }
}
