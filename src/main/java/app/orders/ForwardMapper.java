/*
 * One Function whose final kind field picks one of thirty branches in apply. A branch reads a
 * widget or part from a view, reads a field of a model, wraps a model in a list item, formats a
 * value, or converts chat data between JSON text and nested maps. The kind is fixed at
 * construction, so an instance always performs the same conversion; OrderPresenter builds kind 0
 * to find its note label in an OrderView. Each branch casts its input to the type it expects, so a
 * mismatched input throws ClassCastException, and andThen and compose behave the same for every
 * kind.
 */
package app.orders;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.api.AutocompleteHint;
import app.api.Bounds;
import app.api.Currency;
import app.api.MessageKey;
import app.api.NearbyPlace;
import app.api.TaggedValue;

import app.api2.Fare;

import app.chat.ChatMessage;
import app.chat.MessageBuilder;

import app.conversation.ConversationView;
import app.conversation.MessageAdapter;

import imageviewer.ImageViewerView;

import app.diagnostics.Diagnostics;

import app.format.ValueFormatter;

import app.json.JsonError;
import app.json.JsonList;
import app.json.JsonRecord;

import logging.Logger;

import app.notify.Notification2;

import app.suggest.HintItem;
import app.suggest.NearbyItem;
import app.suggest.Waypoint;

import app.trips.TripInfo;
import app.trips.TripSession;

import app.ui.cards.ItemViews;
import app.ui.home.HomeScreenView;

import app.values.Quantity;

import profile.ProfileDocumentWrapper;

import search2.CombinedSearchSource;

public final class ForwardMapper implements Function {
    /**
     * Selects the branch of apply: 0 to 28 each have their own case, and any other value reads a
     * HomeScreenView overlay.
     */
    public final int kind;

    @Override
    public final Object apply(Object input) {
        // Casting null succeeds in Java, so a null input fails only where a branch reads a member
        // of it; kind 3 returns an empty map for null, and kinds 5 and 6 never touch the input.
        switch(this.kind) {
            case 0:
                // Kind 0 serves OrderPresenter's note label, whose widget is the OrderView's
                // getImage() holder.
                return ((OrderView)input).getImage();
            case 1:
                return ((ImageViewerView)input).button();
            case 2:
                return ((TaggedValue)input).value;
            // Parses a JSON array of orders into a map from order id (Bounds) to a map from
            // message time to ChatMessage, and returns an empty map for null input. For example,
            // one order A whose messages are time 5 "hi" and then time 5 "ok" yields {A: {5:
            // "ok"}}, because a later message with the same time replaces the earlier one. A
            // repeated order id likewise replaces the earlier order's map.
            case 3: {
                String json = (String) input;
                Logger logger = Diagnostics.logger;
                HashMap messagesByOrder = new HashMap();
                if(json != null) {
                    try {
                        JsonList ordersJson = new JsonList(json);

                        for(int orderIndex = 0; orderIndex < ordersJson.size(); ++orderIndex) {
                            JsonRecord orderJson = ordersJson.getRecord(orderIndex);
                            Bounds orderId = Bounds.fromString(orderJson.getString("order_id"));
                            JsonList messagesJson = orderJson.getList("messages");
                            HashMap messagesByTime = new HashMap();

                            for(int i = 0; i < messagesJson.size(); ++i) {
                                JsonRecord messageJson = messagesJson.getRecord(i);
                                Long time = messageJson.getLong("time");
                                String text = messageJson.getString("text");
                                Bounds recipient = Bounds.fromString(messageJson.getString("recipient"));
                                // The stored status string becomes the int code that ChatMessage
                                // keeps; ReverseMapper kind 4 writes it back with encodeStatus.
                                int status = MessageBuilder.decodeStatus(messageJson.getString("status"));
                                ChatMessage message = new ChatMessage(time, text, orderId, recipient, status);
                                messagesByTime.put(time, message);
                            }

                            // An order is added only after all of its messages parse, so a
                            // JsonError inside one order drops that whole order.
                            messagesByOrder.put(orderId, messagesByTime);
                        }
                    } catch (JsonError error) {
                        // The error is logged rather than rethrown, so the caller gets the orders
                        // completed before it instead of an exception.
                        Diagnostics.logger.error(error);
                    }
                }

                return messagesByOrder;
            }
            // Serializes a map from order id to a map from MessageKey to time into a JSON array.
            // Each order becomes a record with order_id and, under time, a list of records that
            // each hold message_id, time_external and time. An empty map returns null, not an
            // empty array.
            case 4: {
                Map timesByOrder = (Map) input;
                Logger logger = Diagnostics.logger;
                String text = null;
                if(!timesByOrder.isEmpty()) {
                    try {
                        JsonList ordersJson = new JsonList();
                        Iterator orders = timesByOrder.entrySet().iterator();

                        Map.Entry orderEntry;
                        while(orders.hasNext()) {
                            orderEntry = (Map.Entry)orders.next();
                            JsonList messagesJson = new JsonList();
                            Iterator messages = ((Map)orderEntry.getValue()).entrySet().iterator();

                            while(messages.hasNext()) {
                                Map.Entry messageEntry = (Map.Entry)messages.next();
                                JsonRecord messageJson = new JsonRecord();
                                MessageKey messageKey = (MessageKey)messageEntry.getKey();
                                // put takes the value first and the field name second, as in every
                                // call in this branch.
                                messageJson.put(messageKey.messageId, "message_id");
                                messageJson.put(messageKey.externalTime, "time_external");
                                messageJson.put(messageEntry.getValue(), "time");
                                messagesJson.add(messageJson);
                            }

                            JsonRecord orderJson = new JsonRecord();
                            orderJson.put(orderEntry.getKey(), "order_id");
                            orderJson.put(messagesJson, "time");
                            ordersJson.add(orderJson);
                        }

                        text = ordersJson.toString();
                    } catch (JsonError error) {
                        // After a JsonError the text stays null, so callers get null both for an
                        // empty map and for a failed write.
                        Diagnostics.logger.error(error);
                    }
                }

                return text;
            }
            // Ignores the Bounds and returns a new, empty, mutable HashSet on each call, so no two
            // calls share one instance.
            case 5: {
                Bounds bounds = (Bounds) input;
                return new HashSet();
            }
            // Same as kind 5, but with a new empty HashMap.
            case 6: {
                Bounds bounds = (Bounds) input;
                return new HashMap();
            }
            // Builds a MessageAdapter.Item from the message's time, its text and its getTime(2)
            // value.
            case 7: {
                ChatMessage message = (ChatMessage)input;
                // The last argument is true only for messages whose status is 2.
                return new MessageAdapter.Item(message.time, message.text, message.getTime(2), message.status == 2);
            }
            // Kinds 8 to 11 each pass through one part of a conversation view, item views or trip
            // data, with no conversion.
            case 8:
                return ((ConversationView)input).getListView();
            case 9:
                return ((ItemViews)input).getFooterView();
            case 10:
                return ((TripInfo)input).getSecondaryText();
            case 11:
                return ((TripSession)input).getEnd();
            // Kinds 12 and 21 are identical: each wraps the autocomplete hint in a new HintItem.
            case 12:
                return new HintItem((AutocompleteHint)input);
            case 13:
                return ((Notification2)input).content;
            case 14:
                // Reads the amount through the fare's cost object; ReverseMapper kinds 25 and 26
                // read the fare's name and currency instead.
                return ((Fare)input).cost.amount;
            case 15:
                return ((ProfileDocumentWrapper)input).document;
            case 16:
                return ValueFormatter.formatQuantity((Quantity)input);
            case 17:
                // Takes an entry's value and casts it to List, so a value of any other type throws
                // ClassCastException.
                return (List)((Map.Entry)input).getValue();
            case 18:
                // Returns a new Stream over the notification's entries, which can be consumed only
                // once.
                return (((Notification2)input).entries).stream();
            case 19:
                // Wraps the notification in a Maybe that emits it once; RxJava's Maybe.just
                // rejects a null value with NullPointerException.
                return Maybe.just((Notification2)input);
            case 20:
                return ValueFormatter.formatCurrency((Currency)input);
            case 21:
                return new HintItem((AutocompleteHint)input);
            // Wraps the nearby place in a new NearbyItem.
            case 22: {
                NearbyPlace place = (NearbyPlace)input;
                int sourceId = CombinedSearchSource.SOURCE_ID;
                return new NearbyItem(place);
            }
            case 23:
                return ((Waypoint)input).timestamp;
            case 24:
                // Autoboxed negation: true for a waypoint that is not temporary, false for a
                // temporary one.
                return !((Waypoint) input).temporary;
            case 25:
                // Kinds 25 to 28 and the default each return one region of a HomeScreenView.
                return ((HomeScreenView)input).getHeader();
            case 26:
                return ((HomeScreenView)input).getBody();
            case 27:
                return ((HomeScreenView)input).getFooter();
            case 28:
                return ((HomeScreenView)input).getSidebar();
            default:
                // Every kind outside 0 to 28, including negative ones, lands here and expects a
                // HomeScreenView.
                return ((HomeScreenView)input).getOverlay();
        }
    }
    /**
     * Any int is accepted without a range check, and the final field keeps it for the life of the
     * instance.
     */
    public ForwardMapper(int type) {
        this.kind = type;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch calls the same default method, so whatever the kind, the result is a
        // Function that applies this mapper and then passes its output to the argument.
        switch(this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            case 20:
                return Function.super.andThen(function);
            case 21:
                return Function.super.andThen(function);
            case 22:
                return Function.super.andThen(function);
            case 23:
                return Function.super.andThen(function);
            case 24:
                return Function.super.andThen(function);
            case 25:
                return Function.super.andThen(function);
            case 26:
                return Function.super.andThen(function);
            case 27:
                return Function.super.andThen(function);
            case 28:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        // As in andThen, every branch is the same: the argument runs first and its output feeds
        // this mapper's apply.
        switch(this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            case 20:
                return Function.super.compose(function);
            case 21:
                return Function.super.compose(function);
            case 22:
                return Function.super.compose(function);
            case 23:
                return Function.super.compose(function);
            case 24:
                return Function.super.compose(function);
            case 25:
                return Function.super.compose(function);
            case 26:
                return Function.super.compose(function);
            case 27:
                return Function.super.compose(function);
            case 28:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
