package data.repository;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface ChatRepository {

    a_2 sendMessage(Address2 address, String message);

    i_2<Address2> loadChat(String chatId);

    a_2 updateChatSettings(Point topTarget, Float sortRadius, String languageCode, List messages);

    i_2<List<AutocompleteHint>> observeChatList(String category, @NotNull Point strategy, Float filterType);

}
