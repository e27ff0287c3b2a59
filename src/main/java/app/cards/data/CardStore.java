package app.cards.data;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collection;

import app.api.Bounds;
import app.api.CardDetails;

import app.storage.CardRecord;

import org.jetbrains.annotations.NotNull;

/**
 * Card storage. Writes take non-null CardRecords, and reads and subjects are keyed by Bounds.
 */
public interface CardStore {

    void addCard(@NotNull CardRecord card);
    void deleteCard(@NotNull CardRecord card);
    void removeCard(@NotNull CardRecord card);
    void setCardState(@NotNull CardRecord card, @NotNull CardDetails state);
    void setCardTimestamp(@NotNull Bounds card, long timestamp);
    void updateCard(@NotNull CardRecord card);

    int countCards(Bounds card);
    @NotNull
    BehaviorSubject findSubject(@NotNull Bounds card);
    BehaviorSubject getCardSubject(@NotNull Bounds card);
    @NotNull
    Collection<CardRecord> getCards(Bounds card);
    Completable saveChanges();
}
