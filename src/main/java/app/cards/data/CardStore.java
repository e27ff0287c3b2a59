package app.cards.data;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collection;

import app.api.Bounds;
import app.api.CardState;

import cards.Card;

import org.jetbrains.annotations.NotNull;

/**
 * Card storage. Writes take non-null Cards, and reads and subjects are keyed by Bounds.
 */
public interface CardStore {

    void detachCard(@NotNull Card card);
    void publishCard(@NotNull Card card);
    void attachCard(@NotNull Card card);
    void setCardState(@NotNull Card card, @NotNull CardState state);
    void setCardTimestamp(@NotNull Bounds card, long timestamp);
    void updateCard(@NotNull Card card);

    int countCards(Bounds card);
    @NotNull
    BehaviorSubject findSubject(@NotNull Bounds card);
    BehaviorSubject getCardSubject(@NotNull Bounds card);
    @NotNull
    Collection<Card> getCards(Bounds card);
    Completable saveChanges();

    /** Hands the event to the listener it is for (app.dispatch.TaskRunnable kind 14). */
    default void dispatch(@NotNull events.ListenerEvent event) {
        event.listener.accept(event);
    }
}
