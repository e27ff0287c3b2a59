/*
 * Declares chat operations as RxJava types: sending a message to an Address2, loading one by chat
 * id, updating settings, and fetching autocomplete hints for a Point.
 */
package data.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface ChatRepository {

    Completable sendMessage(Address2 address, String message);

    Maybe<Address2> loadChat(String chatId);

    /**
     * The raw List leaves the element type of messages unchecked.
     */
    Completable updateChatSettings(Point topTarget, Float sortRadius, String languageCode, List messages);

    Maybe<List<AutocompleteHint>> observeChatList(String category, @NotNull Point strategy, Float filterType);

}
