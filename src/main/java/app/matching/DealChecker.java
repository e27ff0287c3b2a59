package app.matching;

import app.api.Bounds;
import app.payment2.CardDisplay;
import data.RouteRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class DealChecker {

  public final RouteRepository repository;

  public DealChecker(RouteRepository repository) {
    this.repository = repository;
    this.store = new Store();
  }

  /** The saved cards' changes as the home and trip payment screens follow them, and their masks. */
  public final Store store;

  public final class Store {
    /** The card that is current now, each time it changes. */
    public Observable<CardDisplay> changes() {
      return repository.watchCurrent();
    }

    /** The card last added or updated, each time one is. */
    public Observable<CardDisplay> updates() {
      return repository.watchLast();
    }

    /** The selected card, each time it changes (a pending card's acceptance comes here). */
    public Observable<CardDisplay> cardChanges() {
      return repository.watchSelected();
    }

    /** The saved cards now (CheckoutPresenter shows them before following the changes). */
    public java.util.Collection<CardDisplay> items() {
      return repository.getFavorites();
    }

    /** The masked number the card with the id is shown by. */
    public String maskOf(Bounds card) {
      return repository.getLabel(card);
    }
  }

  public Observable<Collection<CardDisplay>> observeAll() {
    // The favorites snapshot is read once, when observeAll is called.
    return repository.watchAll()
        .startWithArray(new Collection[]{repository.getFavorites()});
  }

  public boolean hasAny() {
    return !repository.getFavorites().isEmpty();
  }

  /**
   * A null index returns false, and entries pending acceptance never count. Copying to a HashSet
   * makes each lookup constant time.
   */
  public boolean containsAny(List<Bounds> index) {
    if (index != null) {
      HashSet<Bounds> codes = new HashSet<>(index);

      for (CardDisplay entry : repository.getFavorites()) {
        boolean disabled = entry.isAcceptedPending();
        if (!disabled) {
          Bounds id = entry.method.id;
          boolean match = codes.contains(id);
          if (match) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * The trip options screen's check of its selected methods (app.comms.FilterPredicate 2, before
   * RegionPresenter.resolve goes on): whether the user has one of them among the stored methods.
   */
  public boolean hasOtherPaymentMethods(List<Bounds> methods) {
    return containsAny(methods);
  }

  /**
   * Returns the stop for the first id, in index order, that the repository finds. Returns null if
   * index is null, empty, or nothing is found.
   */
  public CardDisplay findFirst(Collection<Bounds> index) {
    CardDisplay first = null;

    if (index != null) {
      for (Bounds id : index) {
        CardDisplay redemption = repository.findStop(id);
        if (redemption != null) {
          first = redemption;
          break;
        }
      }
    }

    return first;
  }

  /**
   * The card to show for the list: the first one, in index order, that the repository finds and
   * that is enabled, else the first one it finds; null when it finds none.
   */
  public CardDisplay findPreferred(Collection<Bounds> index) {
    if (index != null) {
      for (Bounds id : index) {
        CardDisplay card = repository.findStop(id);
        if (card != null && card.method.enabled) {
          return card;
        }
      }
    }
    return findFirst(index);
  }
}
