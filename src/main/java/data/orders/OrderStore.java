/*
 * Declares a store of order cards grouped by a Bounds source. Callers can watch, list and count a
 * source's cards, track whether it has an offer, and move a card in or out of the store. They can
 * also load a card's details and write them back, and record a timestamp per source. The NotNull
 * annotations mark which arguments and results must not be null.
 */
package data.orders;

import app.api.Bounds;
import app.api.CardState;

import cards.Card;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface OrderStore {

    @NotNull
    Observable<Card> observeOrder(Bounds source);

    @NotNull
    Collection<Card> listOrders(Bounds source);

    /**
     * Unlike listOrders, this returns a count only, and its result carries no nullness annotation
     * because it is a primitive.
     */
    int countItems(Bounds source);

    Observable<Boolean> observeHasOffer(@NotNull Bounds source);

    void attachOrder(@NotNull Card order);

    void releaseOrder(@NotNull Card order);

    void detachOrder(@NotNull Card order);

    /**
     * Details arrive asynchronously as a Single; updateOrder takes a CardState of the same type,
     * so a fetched result can be written back.
     */
    @NotNull
    Single<CardState> fetchDetails(@NotNull Card order);

    void saveTimestamp(@NotNull Bounds source, long timestamp);

    void updateOrder(@NotNull Card order, @NotNull CardState details);
}
