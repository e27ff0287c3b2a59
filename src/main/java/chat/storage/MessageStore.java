/*
 * Keeps cards and chat messages per slot (a Bounds key). Four maps are persisted as JSON strings
 * under fixed preference keys through PersistedMap, which loads once at construction and rewrites
 * the whole map on every saveEntry. publishCard builds the in-memory side: a per-slot card index,
 * the newest timestamp, and per-slot BehaviorSubjects for the latest card and the unread flag.
 * setCardTimestamp records a read time and recomputes that flag. When a published card replaces a
 * stored card with the same external id, the old card is detached and its id is recorded for the
 * new card's state through setCardState, then copied into info.timestamp.
 */
package chat.storage;

import app.api.Bounds;
import app.api.CardState;
import app.cards.data.CardStore;
import app.geo.util.ListUtils;

import app.chat.ChatMessage;
import app.orders.ForwardMapper;
import app.orders.ReverseMapper;

import cards.Card;
import cards.CardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import domain.Preferences;

/**
 * Card store per slot. Three maps are persisted as JSON strings in the preferences. The indexes of
 * cards, newest timestamps and the subjects for new cards and unread state live in memory only.
 * A fourth map, the chats' messages with their texts (textsStore), is persisted the same way.
 */
public final class MessageStore implements CardStore {
	@NotNull
	public final PersistedMap<Map<Long, Card>> messagesStore;
	@NotNull
	public final PersistedMap<Map<CardState, Long>> externalIdStore;
	@NotNull
	public final PersistedMap<Long> readTimestampStore;

	/**
	 * Filled only by publishCard, not from the loaded messagesStore, so it starts empty after
	 * construction.
	 */
	public final HashMap<Bounds, Set<Card>> messagesByChat = new HashMap<>();
	/**
	 * Newest getValue(1) seen per slot among published cards; publishCard and setCardTimestamp
	 * compare it with the read time.
	 */
	public final HashMap<Bounds, Long> maxTimestamps = new HashMap<>();

	/**
	 * Both subject maps are created lazily per slot and shared by the getters and publishCard. A
	 * BehaviorSubject replays its latest value to new subscribers.
	 */
	public final HashMap<Bounds, BehaviorSubject<Card>> messageSubjects = new HashMap<>();
	public final HashMap<Bounds, BehaviorSubject<Boolean>> readStateSubjects = new HashMap<>();

	public MessageStore(@NotNull Preferences bootConfig) {

		// Each loader receives null when nothing is saved under its key and then returns an empty
		// map; this one reads slot key, then message id, then card JSON.
		messagesStore = new PersistedMap<>(bootConfig, "chat_internal_messages_tag", s -> {
				Map<Bounds, Map<Long, Card>> map = new HashMap<>();
				if (s == null) {
					return map;
				}
				JSONObject json = (JSONObject)JSONValue.parse(s);
				// Slot keys go through Bounds.fromKey and back through toKey for the lookup, so
				// the two must round-trip.
				for (Bounds slot : ListUtils.map((Set<String>) json.keySet(), Bounds::fromKey)) {
					Map<Long, Card> messages = new HashMap<>();
					JSONObject chatMessages = (JSONObject)json.get(slot.toKey());
					for (Map.Entry<String, JSONObject> entry : ((Map<String, JSONObject>)chatMessages).entrySet()) {
						long messageId = Long.parseLong(entry.getKey());
						Card message = Card.fromJSON(entry.getValue(), slot);
						messages.put(messageId, message);
					}
					map.put(slot, messages);
				}

				return map;

			}, map -> {
				JSONObject input = new JSONObject();
				for (Map.Entry<Bounds, Map<Long, Card>> slotEntry : map.entrySet()) {
					JSONObject chatMessages = new JSONObject();
					for (Map.Entry<Long, Card> entry : slotEntry.getValue().entrySet()) {
						// json-simple writes map keys with String.valueOf, so Long ids come back
						// as the decimal strings that the loader parses with Long.parseLong.
						chatMessages.put(entry.getKey(), entry.getValue().toJSONObject());
					}
					input.put(slotEntry.getKey().toKey(), chatMessages);
				}

				return input.toJSONString();

			}
		);

		externalIdStore = new PersistedMap<>(bootConfig, "chat_external_internal_ids_tag", s -> {
				Map<Bounds, Map<CardState, Long>> map = new HashMap<>();
				if (s == null) {
					return map;
				}
				JSONObject json = (JSONObject)JSONValue.parse(s);
				for (Bounds slot : ListUtils.map((Set<String>) json.keySet(), Bounds::fromKey)) {
					Map<CardState, Long> externalIds = new HashMap<>();
					JSONObject external2internal = (JSONObject)json.get(slot.toKey());
					for (Map.Entry<String, Long> entry : ((Map<String, Long>)external2internal).entrySet()) {
						// State keys are enum ordinals, so reordering CardState constants changes
						// what stored data means, and an ordinal beyond the enum throws.
						CardState extId = CardState.values()[Integer.parseInt(entry.getKey())];
						externalIds.put(extId, entry.getValue());
					}
					map.put(slot, externalIds);
				}

				return map;

			}, map -> {
				JSONObject input = new JSONObject();
				for (Map.Entry<Bounds, Map<CardState, Long>> entry : map.entrySet()) {
					JSONObject internalId = new JSONObject();
					for (Map.Entry<CardState, Long> idEntry : entry.getValue().entrySet()) {
						internalId.put(String.valueOf(idEntry.getKey().ordinal()), idEntry.getValue());
					}
					input.put(entry.getKey().toKey(), internalId);
				}

				return input.toJSONString();

			}
		);

		textsStore = new PersistedMap<>(bootConfig, MESSAGES_KEY,
				s -> (Map) new ForwardMapper(3).apply(s), map -> (String) new ReverseMapper(4).apply(map));

		readTimestampStore = new PersistedMap<>(
			bootConfig,
			"chat_read_messages_timestamps",
			s -> {
				Map<Bounds, Long> map = new HashMap<>();
				if (s == null) {
					return map;
				}
				JSONObject json = (JSONObject)JSONValue.parse(s);
				for (Bounds slot : ListUtils.map((Set<String>) json.keySet(), Bounds::fromKey)) {
					// json-simple parses integral numbers as Long, which is what this cast
					// expects.
					map.put(slot, (Long)json.get(slot.toKey()));
				}

				return map;

			}, map -> {
				JSONObject input = new JSONObject();
				for (Map.Entry<Bounds, Long> entry : map.entrySet()) {
					input.put(entry.getKey().toKey(), entry.getValue());
				}

				return input.toJSONString();

			}
		);
	}

	@Override
	@NotNull
	public final BehaviorSubject<Card> getCardSubject(@NotNull Bounds slot) {
		// Returns the same subject that publishCard feeds, creating it on first use.
		return messageSubjects.computeIfAbsent(slot, id -> BehaviorSubject.create());
	}

	@Override
	public final BehaviorSubject<Boolean> findSubject(@NotNull Bounds slot) {
		return readStateSubjects.computeIfAbsent(slot, (id) -> BehaviorSubject.create());
	}

	@Override
	public final int countCards(Bounds slot) {
		return getCards(slot).size();
	}

	@NotNull
	@Override
	public final Collection<Card> getCards(Bounds slot) {
		// For a known slot this returns the index's own set, not a copy; an unknown slot gets the
		// immutable empty set, so countCards returns 0.
		return messagesByChat.getOrDefault(slot, Collections.emptySet());
	}

	@Override
	public final io.reactivex.rxjava3.core.Completable saveChanges() {
		// The work runs only when the returned Completable is subscribed. It empties the in-memory
		// copies of three persisted maps and every index and subject, and leaves textsStore
		// untouched.
		return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
			messagesStore.map.clear();
			externalIdStore.map.clear();
			readTimestampStore.map.clear();
			messagesByChat.clear();
			maxTimestamps.clear();
			readStateSubjects.clear();
			messageSubjects.clear();
		});
	}

	@Override
	public final void setCardTimestamp(@NotNull Bounds slot, long when) {
		Map<Bounds, Long> variable = readTimestampStore.map;
		variable.put(slot, when);
		readTimestampStore.saveEntry(slot);

		Long maxMessageTimestamp = maxTimestamps.get(slot);

		BehaviorSubject<Boolean> readState = readStateSubjects.computeIfAbsent(slot, id -> BehaviorSubject.create());

		// Unread means a published card is newer than the read time: with a max of 150, marking
		// read at 200 emits false, and at 120 emits true. A slot with no cards yields false.
		boolean hasUnread = maxMessageTimestamp != null && maxMessageTimestamp > when;
		readState.onNext(hasUnread);

	}

	@Override
	public final void setCardState(@NotNull Card message, @NotNull CardState state) {
		Map<CardState, Long> stringLongMap = externalIdStore.map.computeIfAbsent(message.subject, (id) -> new HashMap<>());
		// The entry is saved only when this state had no id before; a replaced id changes the map
		// and reaches the preferences with the next save of this store.
		boolean isUpdated = null == stringLongMap.put(state, message.getValue(2));
		if (isUpdated) {
			externalIdStore.saveEntry(message.subject);
		}
	}

	@Override
	public final void publishCard(@NotNull Card messageData) {
		CardInfo info = messageData.info;
		Bounds slot = messageData.subject;

		if (info.state != null && messageData.status == 2) {
			Map<Long, Card> old = messagesStore.map.get(slot);
			if (old != null) {
				for (Card card : old.values()) {
					// a stored card with the same external id is dropped and its id is kept for this state
					if (card.externalId.equals(messageData.externalId)) {
						detachCard(card);
						setCardState(card, info.state);

						// Stop right after detachCard, which removes from the map being iterated.
						break;
					}
				}
			}
		}

		// Copies the id recorded for this slot and state, possibly just above, into the card's
		// info.timestamp.
		Map<CardState, Long> map = externalIdStore.map.get(slot);
		if (map != null && info.state != null) {
			Long aLong = map.get(info.state);
			if (aLong != null) {
				info.timestamp = aLong;
			}
		}

		messagesByChat.computeIfAbsent(slot, id -> new HashSet<>()).add(messageData);

		Long timestamp = messageData.getValue(1);
		// The first card in a slot sets the max; later ones raise it: max 100 and a new card at
		// 150 store 150.
		Long maxTimestamp = maxTimestamps.computeIfAbsent(slot, id -> timestamp);
		if (maxTimestamp < timestamp) {
			maxTimestamps.put(slot, timestamp);
		}

		BehaviorSubject<Card> messages = messageSubjects.computeIfAbsent(slot, id -> BehaviorSubject.create());
		messages.onNext(messageData);

		Long readTimestamp = readTimestampStore.map.get(slot);
		// Publishing only ever raises the unread flag; a card at 150 with a read time of 120 emits
		// true, and clearing it is left to setCardTimestamp.
		if (readTimestamp == null || timestamp > readTimestamp) {
			BehaviorSubject<Boolean> readState = readStateSubjects.computeIfAbsent(slot, id -> BehaviorSubject.create());

			readState.onNext(Boolean.TRUE);
		}

	}

	@Override
	public final void detachCard(@NotNull Card message) {
		Map<Long, Card> oldMessages = messagesStore.map.get(message.subject);
		// Removal needs the very same instance under that id, so a newer card stored under the id
		// stays; an emptied slot is dropped from the map.
		if (oldMessages.get(message.getValue(2)) == message) {
			oldMessages.remove(message.getValue(2));
			if (oldMessages.size() == 0) {
				messagesStore.map.remove(message.subject);
			}
			messagesStore.saveEntry(message.subject);
		}
	}

	@Override
	public final void attachCard(@NotNull Card message) {
		Map<Long, Card> hashMap = messagesStore.map.get(message.subject);
		if (hashMap.put(message.getValue(2), message) != null) {
			messagesStore.saveEntry(message.subject);
			publishCard(message);
		}
	}

	@Override
	public final void updateCard(@NotNull Card message) {
		// storing updated message data to the storage
		messagesStore.map.computeIfAbsent(message.subject, id -> new HashMap<>())
				.put(message.getValue(2), message);
		// Unlike attachCard, this always saves and indexes, creating the slot when absent.
		messagesStore.saveEntry(message.subject);
		publishCard(message);
	}

	/**
	 * The settings key of the chats' messages with their texts, by order and time, as the order
	 * list keeps them (app.orders.ReverseMapper 4 writes them, ForwardMapper 3 reads them back).
	 */
	public static final String MESSAGES_KEY = "chat_messages_tag";

	/** The chats' messages with their texts, kept under MESSAGES_KEY. */
	@NotNull
	public final PersistedMap<Map<Long, ChatMessage>> textsStore;

	/** Keeps a chat message, text included, with the stored ones of its chat (the newer of two at one time). */
	public final void saveMessage(@NotNull ChatMessage message) {
		// Messages are keyed by time within a chat, so saving a second message with the same time
		// replaces the first.
		textsStore.map.computeIfAbsent(message.chatId, id -> new HashMap<>()).put(message.time, message);
		textsStore.saveEntry(message.chatId);
	}

	/** The stored messages of a chat, oldest first. */
	@NotNull
	public final List<ChatMessage> getMessages(@NotNull Bounds chat) {
		// Copies the stored values before sorting, so the returned list can be changed freely; an
		// unknown chat gives an empty list.
		List<ChatMessage> messages = new ArrayList<>(textsStore.map.getOrDefault(chat, Collections.emptyMap()).values());
		messages.sort(Comparator.comparing(message -> message.time));
		return messages;
	}

	public static final class PersistedMap<V> {
		@NotNull
		public final Preferences preferences;
		@NotNull
		public final Function<Map<Bounds, V>, String> serializer;
		@NotNull
		public final String key;
		@NotNull
		public final Map<Bounds, V> map;

		// writes the whole map, every slot included, to the preferences
		public final void saveEntry(Bounds slot) {
			Map<Bounds, V> view = this.map;
			String serialize = serializer.apply(view);
			preferences.putString(key, serialize);
		}

		public PersistedMap(@NotNull Preferences preferences, @NotNull String key,
					 @NotNull Function<String, Map<Bounds, V>> loader,
					 @NotNull Function<Map<Bounds, V>, String> storer) {
			this.preferences = preferences;
			this.key = key;
			// The map is read once here; afterwards the in-memory map is the source, and the
			// preferences only receive it through saveEntry.
			this.map = loader.apply(preferences.getString(key, null));
			this.serializer = storer;
		}
	}
}
