/*
 * Supplies card data: a subject for state updates and a Single that loads one card's CardState.
 */
package app.cards.data;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.api.Bounds;
import app.api.CardState;

public interface CardFetcher {

    PublishSubject getStateSubject();
    Single<CardState> loadCardDetails(Bounds id, Bounds bounds, String reason);
}
