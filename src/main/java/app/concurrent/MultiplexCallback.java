/*
 * Implements several callback interfaces in one class, with the constructor's kind choosing a
 * branch inside each method that switches on it, so a kind value has meaning only for the method
 * it is used with. createComponent builds executors, messaging components or a VersionPublisher
 * from a ComponentScope. test, accept and the one- and two-argument apply serve as RxJava
 * predicates, consumers, mappers and combiners. bindName and bindValue ignore kind. Each branch
 * casts its argument, so passing the wrong type for a kind throws ClassCastException.
 */
package app.concurrent;

import android.app.Activity;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import accounts.AccountScreen;
import activity.ActivityEvent;
import app.analytics.Analytics;
import analytics.UpdateParams;

import app.api.Address2;
import app.api.Bounds;
import app.api.NamedItem;
import app.api.ItemsResponse;
import app.di.TextEvent;
import app.geo.util.Pair2;
import profile.DocumentRecord;
import profile.ProfileDocumentWrapper;
import app.suggest.Waypoint;
import app.usage.DeviceInfoUtils;

import binding.BindableItem;
import binding.ItemBinder;
import app.adapter.ItemView;
import binding.NameView;
import binding.ObjectBinder;

import booking.BookingResult;
import booking.BookingState;
import app.ui.PaymentScreen;

import choices.Choice;

import client.ClientMonitor;
import client.ClientScreen;

import components.ComponentCreator;
import components.ComponentScope;

import config.ServerUrls;

import estimate.Estimator;

import events.AppEvent;
import events.InputEvent;
import events.UpdateEvent;

import app.filters.ItemFilter;

import forms.FormScreen;
import forms.ValueItem;

import health.ConnectionChecker;

import logging.Logger;

import logging.Logger.LogMessage;

import net.elvilio.WebSocketConnector;

import orders.ShortcutScreen;

import platform.LibraryVersionEntry;
import platform.VersionPublisher;
import platform.VersionRegistry;


import status.StatusEvent;

import update.AppUpdater;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;

// One callback class serving many call sites; the constructor's kind selects the behaviour.
public final class MultiplexCallback implements ComponentCreator, io.reactivex.rxjava3.functions.Predicate,
        io.reactivex.rxjava3.functions.Function, ItemBinder, ObjectBinder, io.reactivex.rxjava3.functions.BiFunction,
        io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public MultiplexCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void bindName(Object item, NameView view) {
        // Copies the item's name into the name field of the view, which must be an
        // AccountScreen.Display.
        NamedItem namedItem = (NamedItem) item;
        ((AccountScreen.Display) view).name().setValue(namedItem.name);
    }

    @Override
    public void bindValue(BindableItem item, ItemView view) {
        // Converts the value with String.valueOf before setting it on the form view's value field.
        ValueItem valueItem = (ValueItem) item;
        ((FormScreen.View) view).valueField().setValue(String.valueOf(valueItem.value));
    }

    @Override
    public Object createComponent(ComponentScope container) {
        switch (kind) {
            case 0: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 1: {
                return FirebaseMessagingRegistrar.a(container);
            }
            default: {
                // Every kind other than 0 and 1 builds a VersionPublisher from all
                // LibraryVersionEntry components in the container, together with the process-wide
                // registry.
                Set versions = container.setOf(LibraryVersionEntry.class);
                // Lazily creates the shared registry with double-checked locking.
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        // The second check is needed because another thread may have created the
                        // registry while this one waited for the lock. Without it, two registries
                        // could be created.
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }

                return new VersionPublisher(versions, registry);
            }
        }
    }

    @Override
    public boolean test(Object t) {
        int kind = this.kind;
        boolean matches = true;

        switch (kind) {
            case 0: {
                // Passes only documents that are not currently processing.
                return !((ProfileDocumentWrapper) t).processing;
            }
            case 18: {
                StatusEvent event = (StatusEvent) t;
                Throwable failure = ClientMonitor.FAILURE;
                int code = event.code;
                // For example, code 128 or 256 passes, while 64 fails.
                if ((code != 128) && (code != 256)) {
                    matches = false;
                }

                return matches;
            }
            case 20: {
                // Keeps only non-empty Optionals; kind 24 does the same.
                return ((Optional) t).isPresent();
            }
            case 24: {
                Optional optional = (Optional) t;
                Logger log = Estimator.LOG;
                return optional.isPresent();
            }
            default: {
                Throwable exception = (Throwable) t;
                Logger log = ConnectionChecker.LOG;
                // Any kind other than 0, 18, 20 and 24 lands here, so the argument must be a
                // Throwable. Subclasses of TimeoutException also pass.
                return exception instanceof TimeoutException;
            }
        }
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 0: {
                // Branches on each constant's declaration position, so reordering the
                // AppUpdater.State constants changes which event is sent.
                int ordinal = ((AppUpdater.State) t).ordinal();
                UpdateParams params;
                // Ordinals 0 and 1 send Update_Start with UpdateParams(true), 2 sends
                // Update_Cancel, 3 sends Update_Start with UpdateParams(false), and any higher
                // ordinal sends nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }

                            params = new UpdateParams(false);
                        } else {
                            Analytics.track("Update_Cancel");
                            return;
                        }
                    } else {
                        params = new UpdateParams(true);
                    }
                } else {
                    params = new UpdateParams(true);
                }

                Analytics.trackWithParams("Update_Start", params);
                return;
            }
            case 1: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) t;
                // The disposable is only received; this branch just logs that the connecting
                // thread started.
                WebSocketConnector.log.info("Connecting thread started.");
                return;
            }
            case 2: {
                Throwable error = (Throwable) t;
                DeviceInfoUtils.LOG.error("Error while check is rooted", error);
                return;
            }
            default: {
                Waypoint waypoint = (Waypoint) t;
                int code = ShortcutScreen.CODE;
                // Every kind other than 0, 1 and 2 records a shortcut click; the waypoint's
                // contents are not read.
                Analytics.track("Order_ShortcutClick");
            }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1: {
                // Builds a new list of the elements that ItemFilter(0) accepts, leaving the input
                // list unchanged.
                return (List) ((List) input).stream().filter(new ItemFilter(0)).collect(Collectors.toList());
            }
            case 2: {
                Bounds bounds = (Bounds) input;
                return new DocumentRecord(bounds);
            }
            case 3: {
                ServerUrls urls = (ServerUrls) input;
                // Builds the URL for the api/log/ path from the server URLs.
                return urls.buildUrl("api/log/");
            }
            case 4: {
                LogMessage message = (LogMessage) input;
                return message.toString();
            }
            case 5: {
                Optional optional = (Optional) input;
                // optional.get throws NoSuchElementException on an empty Optional, so this branch
                // needs a present value.
                return (Choice) optional.get();
            }
            case 7:
                return new AppEvent(AppEvent.Type.EXIT);
            case 9: {
                Optional optional = (Optional) input;
                // Also needs a present Optional; its value becomes the update event's payload.
                return new UpdateEvent(UpdateEvent.Type.AVAILABLE_SHOW_APP_UPDATE, optional.get());
            }
            case 10:
                return new InputEvent(InputEvent.Type.NAME_INPUT_COMPLETED);
            case 11:
                return new InputEvent(InputEvent.Type.PHONE_INPUT_COMPLETED);
            case 12:
                return new InputEvent(InputEvent.Type.EMAIL_INPUT_COMPLETED);
            case 13: {
                PaymentScreen screen = (PaymentScreen) input;
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 14: {
                BookingState state = (BookingState) input;
                // Kinds 14, 15 and 17 share this body: a null payload gives Optional.empty, and
                // any other payload is wrapped.
                return Optional.ofNullable(state.payload);
            }
            case 15: {
                BookingState state = (BookingState) input;
                return Optional.ofNullable(state.payload);
            }
            case 16: {
                BookingResult result = (BookingResult) input;
                // Unlike kinds 14, 15 and 17, this returns the payload as it is, which may be
                // null.
                return result.payload;
            }
            case 17: {
                BookingState state = (BookingState) input;
                return Optional.ofNullable(state.payload);
            }
            case 21: {
                String text = (String) input;
                int code = ClientScreen.CODE;
                // Wraps the text in a TextEvent.Input whose first argument is null.
                return new TextEvent.Input(null, text);
            }
            case 22:
                Logger LOG = Estimator.LOG;
                // Ignores the input and always yields an empty Optional.
                return Optional.empty();
            case 23: {
                Estimator.Result result = (Estimator.Result) input;
                Logger log = Estimator.LOG;
                // Optional.of throws NullPointerException on a null result; kind 25 follows the
                // same rule.
                return Optional.of(result);
            }
            case 25: {
                Address2 address = (Address2) input;
                return Optional.of(address);
            }
            case 27: {
                ItemsResponse response = (ItemsResponse) input;
                ArrayList items = response.items;
                // Maybe.just rejects null, so a null item list becomes an empty Maybe instead.
                return items != null ? io.reactivex.rxjava3.core.Maybe.just(items) : io.reactivex.rxjava3.core.Maybe.empty();
            }
            default: {
                Throwable error = (Throwable) input;
                // Any kind not listed above lands here. The incoming Throwable is not attached, so
                // the error carries only the fixed message.
                return io.reactivex.rxjava3.core.Maybe.error(new Throwable("Client estimation has failed"));
            }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 19: {
                // Kind 19 combines an Activity with its ActivityEvent into a kotlin Pair; any
                // other kind pairs a List with a Long in a Pair2.
                Pair pair = new Pair((Activity) first, (ActivityEvent) second);
                return pair;
            }
            default: {
                List list = (List) first;
                Long value = (Long) second;
                Pair2 pair = new Pair2(list, value);
                return pair;
            }
        }
    }
}
