/*
 * One Function whose final kind picks a conversion in apply. A branch reads a view part or a model
 * field, pairs coordinates, builds fresh empty collections, collects ids or bounds from a quote
 * and offer, or converts chat data between nested maps and JSON. Kinds 11 and 12 have no case of
 * their own, so they, kind 28 and every other unlisted value read a ReasonKey's reason.
 * OrderPresenter builds kind 0 for its reject button, and andThen and compose behave the same for
 * every kind.
 */
package app.orders;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.accounts.AccountUtils;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api.Point;

import app.api2.ExtendedTariff;
import app.api2.Fare;
import app.api2.TripDetails;
import model.OrderStatus;
import app.api2.PaymentMethod;

import app.chat.ChatMessage;
import app.chat.MessageBuilder;

import app.conversation.ConversationView;

import imageviewer.ImageViewerView;

import app.diagnostics.Diagnostics;

import app.directions.ReasonKey;

import app.cache.RecentDriverCache;

import app.list.ValueHolder;

import app.format.ValueFormatter;

import app.geo.util.GeoMath;
import app.geo.util.ListUtils;

import app.hints.Suggestions;

import app.json.JsonError;
import app.json.JsonList;
import app.json.JsonRecord;

import logging.Logger;

import app.map.motion.Marker;

import app.model.ModelHolder;

import app.payment2.QuoteOfferPair;

import app.geo.util.Pair2;

import app.ride.RideDetails;

import app.rxcache.StopSignal;

import app.suggestions.SuggestionList;

import model.Order;

import app.trips.TripInfo;
import app.trips.TripSession;

import app.ui.cards.ItemViews;

public final class ReverseMapper implements Function {
    /**
     * Chooses the branch of apply; because it is final, an instance always performs the same
     * conversion.
     */
    public final int kind;

    @Override
    public final Object apply(Object input) {
        // A null input passes every cast: kinds 6, 8, 13, 19 and 20 never read it, and kind 5
        // returns an empty map for null.
        switch(this.kind) {

            case 0:
                // Returns the OrderView's name() holder, which OrderPresenter uses as the reject
                // button's widget.
                return ((OrderView)input).name();
            case 1:
                return ((ImageViewerView)input).image();
            // Copies the point's boxed latitude and longitude into a Pair2, with latitude first.
            case 2: {
                Point point = (Point) input;
                Double latitude = point.latitude;
                Double longitude = point.longitude;
                return new Pair2<>(latitude, longitude);
            }
            case 3:
                // Uses the input's own toString, so a null input throws NullPointerException.
                return input.toString();
            // Serializes a map from order id to a map of ChatMessage values into a JSON array.
            // Each order becomes a record with order_id and a messages list, and each message
            // carries time, text, recipient and status, the same field names ForwardMapper kind 3
            // reads. Only the inner map's values are written and its keys are dropped. An empty
            // map returns null.
            case 4: {
                Map messagesByOrder = (Map) input;
                Logger logger = Diagnostics.logger;
                String text = null;
                if(!messagesByOrder.isEmpty()) {
                    try {
                        JsonList ordersJson = new JsonList();
                        Iterator iterator = messagesByOrder.entrySet().iterator();

                        Map.Entry orderEntry;
                        while(iterator.hasNext()) {
                            orderEntry = (Map.Entry)iterator.next();
                            JsonList messagesJson = new JsonList();
                            Iterator messages = ((Map)orderEntry.getValue()).values().iterator();

                            while(messages.hasNext()) {
                                ChatMessage message = (ChatMessage)messages.next();
                                JsonRecord messageJson = new JsonRecord();
                                // Writes the getTime(2) value, which ForwardMapper kind 3 reads
                                // back with getLong and uses as the key of its inner map.
                                messageJson.put(message.getTime(2), "time");
                                messageJson.put(message.text, "text");
                                messageJson.put(message.recipient, "recipient");
                                // The int status goes through MessageBuilder.encodeStatus;
                                // ForwardMapper kind 3 turns it back into an int with
                                // decodeStatus.
                                messageJson.put(MessageBuilder.encodeStatus(message.status), "status");
                                messagesJson.add(messageJson);
                            }

                            JsonRecord orderJson = new JsonRecord();
                            orderJson.put(orderEntry.getKey(), "order_id");
                            orderJson.put(messagesJson, "messages");
                            ordersJson.add(orderJson);
                        }

                        text = ordersJson.toString();
                    } catch (JsonError error) {
                        // The error is both printed to standard error and logged, and text stays
                        // null, so callers see the same null as for an empty map.
                        error.printStackTrace();
                        Diagnostics.logger.error(error);
                    }
                }

                return text;
            }
            // Parses a JSON array of records into a map from order id to the record's time as a
            // Long, and returns an empty map for null input. A repeated order id keeps the last
            // time, so the records A with time 3 and then A with time 9 map A to 9.
            case 5: {
                String json = (String) input;
                Logger logger = Diagnostics.logger;
                HashMap timesByOrder = new HashMap();
                if(json != null) {
                    try {
                        JsonList ordersJson = new JsonList(json);

                        for(int index = 0; index < ordersJson.size(); ++index) {
                            JsonRecord orderJson = ordersJson.getRecord(index);
                            timesByOrder.put(Bounds.fromString(orderJson.getString("order_id")), orderJson.getLong("time"));
                        }
                    } catch (JsonError error) {
                        // The error is logged, not thrown; records parsed before it stay in the
                        // map.
                        Diagnostics.logger.error(error);
                    }
                }

                return timesByOrder;
            }
            // Ignores the Bounds and returns a new PublishSubject on each call, so no two calls
            // share a subject.
            case 6: {
                Bounds bounds = (Bounds) input;
                return io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            // Kinds 7, 9, 10, 15 and 16 each pass through one member of the input with no
            // conversion.
            case 7:
                return ((ConversationView)input).getHeaderView();
            // Ignores the stop signal and always returns null.
            case 8: {
                StopSignal signal = (StopSignal) input;
                return null;
            }
            case 9:
                return ((ValueHolder)input).get();
            case 10:
                return ((ItemViews)input).getPrimaryStyle();
            // Kinds 13, 19 and 20 ignore their input and each return a new, empty, mutable
            // collection: an ArrayList here, then a HashMap and a LinkedList.
            case 13: {
                Bounds bounds = (Bounds) input;
                return new ArrayList();
            }
            case 14:
                // Wraps the candidate's driver in a Maybe; a null driver makes Maybe.just throw
                // NullPointerException.
                return Maybe.just(((RecentDriverCache.Candidate)input).driver);
            case 15:
                return ((TripInfo)input).getPrimaryText();
            case 16:
                return ((TripSession)input).getStart();
            // Collects linked ids from the quote converted to a LatLng and from the offer. A null
            // result becomes the shared immutable Collections.emptyList, so callers cannot add to
            // it.
            case 17: {
                QuoteOfferPair pair = (QuoteOfferPair) input;
                List linkedIds = AccountUtils.collectLinkedIds(GeoMath.toLatLng(pair.quote), pair.offer);
                return linkedIds == null?Collections.emptyList():linkedIds;
            }
            // Gathers the bounds of the offer's items into a HashSet, skipping items whose bounds
            // are null and collapsing equal bounds. For example, three items with bounds A, null
            // and A yield {A}.
            case 18: {
                QuoteOfferPair pair = (QuoteOfferPair) input;

                HashSet boundsSet = new HashSet();
                Iterator items = ListUtils.orEmpty(pair.offer.items).iterator();

                while(items.hasNext()) {
                    TripDetails item = (TripDetails)items.next();
                    if(item.bounds != null) {
                        boundsSet.add(item.bounds);
                    }
                }

                return boundsSet;
            }
            case 19: {
                ReasonKey reasonKey1 = (ReasonKey) input;
                return new HashMap();
            }
            case 20: {
                ReasonKey reasonKey = (ReasonKey) input;
                return new LinkedList();
            }
            case 21:
                // Reads the order's status and casts it to OrderStatus.
                return (OrderStatus)((Order)input).status;
            case 22:
                return ((PaymentMethod)input).type;
            case 23: {
                List<PaymentMethod> paymentMethods = ((ExtendedTariff)input).paymentMethods;
                // A null list becomes a new empty ArrayList; otherwise the tariff's own list is
                // returned, not a copy, so changes to the result show in the tariff.
                return paymentMethods == null?new ArrayList<>():paymentMethods;
            }
            case 24: {
                Suggestions.Match match = (Suggestions.Match)input;
                // Builds a suggestion row from the match's key and value.
                return new SuggestionList.Row(match.key, match.value);
            }
            case 25:
                return ((Fare)input).name;
            // Fills a new ModelHolder: model gets the fare's name and label gets the formatted
            // currency of the fare's cost, not its amount, which ForwardMapper kind 14 reads.
            case 26: {
                Fare fare = (Fare)input;
                ModelHolder holder = new ModelHolder();
                holder.model = fare.name;
                holder.label = ValueFormatter.formatCurrency(fare.cost.currency);
                return holder;
            }
            case 27:
                return ((Marker)input).position;
            case 28:
                // Kind 28 and the default read the same field; the default also covers 11, 12,
                // negative kinds and any kind above 28.
                return ((ReasonKey)input).reason;
            default:
                return ((ReasonKey)input).reason;
        }
    }
    /**
     * No range check is made: any int is accepted, and one outside the explicit cases falls to the
     * default branch.
     */
    public ReverseMapper(int type) {
        this.kind = type;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch, including the one for 12 and the default that covers 11, calls Function's
        // default andThen, so the result applies this mapper and then the argument.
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
        // compose is the same for every kind: the argument runs first, then this mapper's apply.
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
