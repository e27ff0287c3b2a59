/*
 * Tests MessageStore over an in-memory Preferences proxy. Cards are saved per chat Bounds, and a
 * fresh store over the same map must read them back. Each chat's unread flag, exposed as a
 * subject, compares the newest card's timestamp with the read time set for that chat.
 */
package chat.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import cards.Card;
import cards.CardInfo;
import domain.Preferences;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

/** The chats' messages are kept per chat and read state follows the newest message. */
public class MessageStoreTest {

    /** Preferences over a map: only the string calls that the store makes. */
    private static Preferences prefs(Map<String, String> values) {
        return (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[]{Preferences.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("putString")) {
                        return values.put((String) args[0], (String) args[1]);
                    }
                    // Every other call is treated as a getter whose first argument is the key and
                    // second the default, so a missing key yields the caller's default.
                    return values.getOrDefault((String) args[0], (String) args[1]);
                });
    }

    private static Card card(long id, Bounds chat, long timestamp) {
        // Each card's external id is "ext" followed by its id; the remaining fields are fixed.
        return new Card(id, chat, "ext" + id, 2, timestamp, new CardInfo(null, 0L));
    }

    @Test
    public void savingOneChatKeepsTheOthers() {
        Map<String, String> values = new HashMap<>();
        Bounds first = new Bounds(UUID.randomUUID());
        Bounds second = new Bounds(UUID.randomUUID());
        MessageStore store = new MessageStore(prefs(values));

        store.updateCard(card(1L, first, 100L));
        store.updateCard(card(2L, second, 200L));

        // A new store over the same map sees both chats, so saving the second chat did not
        // overwrite the first.
        MessageStore reloaded = new MessageStore(prefs(values));
        assertEquals(1L, reloaded.messagesStore.map.get(first).get(1L).id);
        assertEquals(2L, reloaded.messagesStore.map.get(second).get(2L).id);
    }

    @Test
    public void aChatIsUnreadOnlyWhileANewerMessageThanItsReadTimeExists() {
        Bounds chat = new Bounds(UUID.randomUUID());
        MessageStore store = new MessageStore(prefs(new HashMap<>()));
        store.updateCard(card(1L, chat, 500L));
        assertTrue(store.findSubject(chat).getValue());

        // A read time equal to the newest card's timestamp, 500, marks the chat read.
        store.setCardTimestamp(chat, 500L);
        assertEquals(Boolean.FALSE, store.findSubject(chat).getValue());

        // Moving the read time back to 400 makes the card at 500 newer again, so the chat is
        // unread.
        store.setCardTimestamp(chat, 400L);
        assertEquals(Boolean.TRUE, store.findSubject(chat).getValue());
    }
}
