/*
 * Routes many unrelated callbacks through one class: each instance carries an integer kind and a
 * target, and every interface method switches on that kind to cast the target and its argument to
 * the types that branch expects, then acts on them. The kind and target must be paired at
 * construction exactly as the branches expect, since each cast fails at runtime with a
 * ClassCastException when they do not match. Unmatched kinds fall into each method's else branch,
 * so a wrong kind still runs some branch rather than being ignored. Only onActivityResult and
 * subscribe ignore the kind entirely.
 */
package app.dispatch4

import app.itembinding.ItemBinder
import app.adapter.ItemView as ItemViewHolder

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider

import com.lanviren.taxi.android.presentation.ScreenActivity as BaseActivity

import callables.KindedCallable

import app.inapp.Campaign

import com.lanviren.taxi.android.presentation.auth.AuthActivity

import commands.OperationCommand

import app.geo.util.Strings
import app.geo.util.Pair2

import display.DisplayController

import domain.CachedValue
import domain.FieldType
import domain.OrderKey
import app.orderstate.OrderSnapshot

import driversearch.SearchEventHandler
import driversearch.SearchHandler

import emitters.CompletableErrorRunnable

import inapp.CampaignCache
import inapp.CampaignFetcher
import inapp.DisplayCallbacks
import app.inapp.ImpressionStore

import app.enums.EnumOrdinals

import errorhandlers.SearchErrorFunction

import errors.ApiUnavailableException

import feedback.FeedbackOptions

import feedbackui.FeedbackPresenter
import feedbackui.FeedbackView

import proto.CampaignsResponse
import app.inapp.ImpressionList

import files.FileUris

import app.inapp.ImpressionClearFunction

import gating.FeatureGate

import images.ImageSource

import io.reactivex.functions.Consumer
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCompletable

import java.io.File
import java.util.LinkedList

import listeners.FieldChangeListener

import listitems.ItemListPresenter
import listitems.ItemListView
import adapter.ListItem

import location.LocationPresenter as LastLocationProvider

import diagnostics.DiagnosticLog as Logger

import media.CameraLauncher

import messages.MessageEvent

import network.NetworkErrors

import actions.PresenterAction

import operationpicker.OperationChooser
import operationpicker.OperationModel

import orderstate.OrderUpdater

import placemapping.PlaceMapper

import places.PlaceBuffer

import platform.NearbyPlacesLoader

import app.presenter.BasePresenter

import refresh.RefreshingLoader

import results.UpdateResult

import domain.OrderSummary
import app.ride.RideDetails
import rides.RideInfo

import app.refresh.SwipeRefreshLoader as DriverSearchHandler

import searchscreen.SearchViewModel

import signals.MaybeErrorRunnable

import snapshots.OrderMap

import sync.SyncService

import tasks.FailureListener
import tasks.ResultSource

import updates.AppUpdates

import usecases.CacheRefresher
import usecases.OrderRouteStream

import net.elvilio.WebSocketConnector

/**
 * Callback shared by several call sites: [kind] selects the behaviour, [target] is the object it acts on.
 */
class DispatchingCallback(val kind: Int, val target: Any) : ItemBinder<Any>, Function<Any, Any?>, Predicate<Any>,
    io.reactivex.rxjava3.core.CompletableOnSubscribe, FailureListener, ActivityResultCallback<Any?>, Consumer<Any> {

    /**
     * Ignores kind and always treats the target as a CameraLauncher. The result must be a non-null
     * Boolean, because a null cast throws a NullPointerException. On false nothing happens. On
     * true, the photo file at photoPath is passed through the FileProvider helper for this app's
     * authority, and the outcome goes to onPhotoReady.
     */
    override fun onActivityResult(result: Any?) {
        val launcher = target as CameraLauncher
        val granted = result as Boolean
        if (granted) {
            val context = launcher.context
            // The authority is the package name plus a suffix; for a package "a.b" this gives
            // "a.b.fileprovider".
            val authority = context.packageName + ".fileprovider"
            val file = File(launcher.photoPath)
            launcher.onPhotoReady(FileProvider.a(context, authority).b(file))
        }
    }

    /**
     * Kinds 0 to 3 have their own branches, and every other kind is handled as a CampaignFetcher
     * receiving a CampaignsResponse.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val controller = target as DisplayController
                val event = value as MessageEvent
                val display = controller.display
                // When the controller has no display, the event is dropped with no error and
                // nothing is queued.
                if (display != null) {
                    val message = event.message
                    val trigger = event.trigger
                    val deps = controller.dependencies
                    // A fresh DisplayCallbacks is built for each message from the controller's
                    // shared dependencies plus this message and its trigger, so callbacks never
                    // carry over between messages.
                    display.displayMessage(
                        message,
                        DisplayCallbacks(
                            deps.impressionStore, deps.clock, deps.schedulers, deps.rateLimiter,
                            deps.campaignCache, deps.rateLimit, deps.metricsLogger, message, trigger
                        )
                    )
                }
            }
            // Each response replaces whatever the cache held before.
            1 -> (target as CampaignCache).cached = value as CampaignsResponse
            2 -> (target as ResultSource).setResult(value)
            3 -> {
                val store = target as ImpressionStore
                val impressions = value as ImpressionList
                // The list is stored wrapped in Maybe.just, so later reads of the cache replay
                // this single list; a null value fails the cast above instead of being stored.
                store.cache = Maybe.just(impressions)
            }
            else -> {
                val fetcher = target as CampaignFetcher
                val response = value as CampaignsResponse
                val store = fetcher.impressionStore
                // A set is used so that campaigns sharing an id contribute it only once to the
                // clearing step.
                val ids = HashSet<String>()
                for (campaign: Campaign in response.getCampaigns()) {
                    // When the payload case matches ordinal 1, the vanilla payload supplies the
                    // id; any other case reads the experimental payload.
                    ids.add(
                        if (EnumOrdinals.isSame(campaign.getPayloadCase(), 1))
                            campaign.getVanillaPayload().getCampaignId()
                        else
                            campaign.getExperimentalPayload().getCampaignId()
                    )
                }
                Logger.debug("Potential impressions to clear: " + ids.toString())
                // defaultIfEmpty ensures the clearing function still runs with the empty list when
                // the store holds no impressions.
                val impressions = store.getImpressions().defaultIfEmpty(ImpressionStore.EMPTY_IMPRESSIONS)
                val clearer = ImpressionClearFunction(4, store, ids)
                // The chain is subscribed here with no observers, so clearing starts as soon as a
                // response arrives and this method does not wait for it.
                MaybeFlatMapCompletable(impressions, clearer).subscribe()
            }
        }
    }

    /**
     * Returns a stream, a command or a plain value depending on kind; any kind not listed is
     * handled as a RefreshingLoader receiving a CachedValue.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            2 -> {
                val service = target as SyncService
                val pair = value as Pair2<*, *>
                val task = KindedCallable(1, service, pair)
                // Nothing runs when apply is called: the callable executes on the IO scheduler
                // only when the returned Single is subscribed.
                return io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(task)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            }
            4 -> {
                val chooser = target as OperationChooser
                // The argument is ignored; the command carries whatever operationsById holds for
                // the model's chosen operation.
                return OperationCommand(
                    OperationCommand.Type.PROCESS_CHOSEN_OPERATION,
                    chooser.operationsById.get((chooser.model as OperationModel).chosenOperation)
                )
            }
            5 -> {
                val updater = target as OrderUpdater
                val snapshot = value as OrderSnapshot
                // The save happens synchronously inside apply, so the already-completed
                // Completable it returns only lets downstream continue after the save has
                // returned.
                updater.store.save(snapshot)
                return io.reactivex.rxjava3.core.Completable.complete()
            }
            8 -> {
                val error = value as Throwable
                // Only ApiUnavailableException is turned into a false result; every other error is
                // re-emitted unchanged.
                return if (error is ApiUnavailableException) Single.just(java.lang.Boolean.FALSE) else Single.error(error)
            }
            9 -> {
                val result = value as UpdateResult
                val resultCode = result.resultCode
                val error = AppUpdates.ERROR_ON_REQUEST
                val outcome: AppUpdates.Outcome
                // A result code of 0 yields USER_CANCELED, and any code other than 0 or -1 throws
                // the shared ERROR_ON_REQUEST instance.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        throw error
                    }
                    outcome = AppUpdates.Outcome.USER_CANCELED
                } else {
                    val requestCode = result.requestCode
                    // With result code -1, request code 128 gives UPDATING_BACKGROUND, 256 gives
                    // UPDATED_FOREGROUND and any other code throws. For example, (-1, 256) becomes
                    // UPDATED_FOREGROUND and (0, 128) becomes USER_CANCELED.
                    if (requestCode != 128) {
                        if (requestCode != 256) {
                            throw error
                        }
                        outcome = AppUpdates.Outcome.UPDATED_FOREGROUND
                    } else {
                        outcome = AppUpdates.Outcome.UPDATING_BACKGROUND
                    }
                }
                return outcome
            }
            10 -> {
                val loader = target as NearbyPlacesLoader
                val buffer = value as PlaceBuffer
                val list = LinkedList<Any?>()
                try {
                    // Mapped places are copied into a new LinkedList, so the returned list does
                    // not depend on the buffer after it is released.
                    list.addAll(PlaceMapper.map(buffer))
                } catch (e: Exception) {
                    loader.logger.error("Error on loading nearby places on android platform.", e)
                    // The failure is logged and then rethrown wrapped with the same message, so
                    // callers still see the error.
                    throw Exception("Error on loading nearby places on android platform.", e)
                } finally {
                    // The buffer is released on both success and failure, after the mapping has
                    // finished reading it.
                    buffer.release()
                }
                return list
            }
            16 -> {
                val viewModel = target as SearchViewModel
                // The current order is set immediately when apply runs, before any event passes
                // through the mapped stream built below.
                viewModel.currentOrder = value as OrderKey
                val handler = SearchEventHandler(4, viewModel)
                val events = viewModel.events
                val mapped = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(events, handler)
                // Only the first mapped event, at index 0, is emitted. If the event stream
                // completes without events, the Maybe completes empty.
                return io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe(mapped, 0L)
            }
            19 -> {
                val handler: SearchHandler = target as DriverSearchHandler
                val error = value as Throwable
                // Errors that are the handler's sentinel instance, or connectivity errors, are not
                // logged. Either way, the error is replaced by one placeholder pair of nulls, and
                // SearchErrorFunction runs when that stream completes.
                if (error !== DriverSearchHandler.sentinelError) {
                    if (!NetworkErrors.isConnectivityError(error)) {
                        handler.log.error("Search drivers has failed", error)
                    }
                }
                return io.reactivex.rxjava3.core.Observable.just(Pair2(null, null))
                    .doOnComplete(SearchErrorFunction(7, handler, error))
            }
            // The repositories' reset events drop the key's item from their cache, their schedule
            // events add one, and a scope change empties the quote cache.
            20 -> return (target as sources.FareLoader).remove(value as app.api.Bounds)
            21 -> return (target as OrderRouteStream).observe(value as OrderKey)
            22 -> return (target as sources.PaymentFlow).removeByKey(value as app.api.Bounds)
            23 -> return (target as sources.ReceiptLoader).remove(value as app.api.Bounds)
            24 -> return (target as sources.SessionLoader).add(value as data.DataRequest)
            25 -> return (target as sources.PayloadLoader).remove(value as app.api.Bounds)
            // The argument is ignored; every call clears the whole loader.
            26 -> return (target as sources.QuoteLoader).clear()
            27 -> {
                val key = target as OrderKey
                // The target is the key here and the argument is the map, so a key absent from
                // byOrder yields null.
                return (value as OrderMap).byOrder.get(key) as OrderSummary?
            }
            // The argument is ignored, and the same target object is returned each time.
            28 -> return (target as RideInfo) as RideDetails
            // The card payment's CVV key (PaymentCardPresenter.submitCvv): the public key of the
            // card's gateway method among the results the server sent for it (app.api2.GatewayKeys).
            29 -> return (value as app.payment2.PaymentMethodFlags).byId[target as app.api.Bounds]?.publicKey
            // The drivers' search (app.refresh.SwipeRefreshLoader): the server's answer to the
            // order's search names the nearest free driver, which the search gives as its entry.
            30 -> return io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable((value as app.api2.NearestDriver).entry()))
            else -> {
                val loader = target as RefreshingLoader
                val cached = value as CachedValue
                val result: io.reactivex.rxjava3.core.Maybe<*>
                // A stale value triggers a refresh, and the returned Maybe completes empty once
                // the refresh completes, emitting no value. A fresh value is emitted directly; a
                // null cached value would make Maybe.just throw.
                if (cached.stale) {
                    val completable = (loader.services.cacheRefresher as CacheRefresher).refresh()
                    // A completable that implements FuseToMaybe is turned into a source through its own
                    // fuseToMaybe(); any other completable is wrapped in MaybeFromCompletable.
                    result = if (completable is io.reactivex.rxjava3.internal.fuseable.FuseToMaybe<*>)
                        completable.fuseToMaybe()
                    else
                        MaybeFromCompletable<Any>(completable)
                } else {
                    result = io.reactivex.rxjava3.core.Maybe.just(cached.value)
                }
                return result
            }
        }
    }

    /**
     * text starts as null and is shared by the text-field and feedback branches; whatever it holds
     * at the end of a branch is what gets shown.
     */
    override fun bind(item: Any, holder: ItemViewHolder) {
        var text: String? = null
        when (kind) {
            0 -> {
                val presenter = target as DocumentsPresenter
                val field = item as DocumentsPresenter.Field
                val fieldHolder = holder as DocumentsView.FieldHolder
                val type = field.type
                val value = field.value
                val loading = field.loading
                val showRequiredHint = field.showRequiredHint
                val title = field.title
                // Only IMAGE and TEXT fields are bound; a field of any other type leaves the
                // holder untouched.
                if (type == FieldType.IMAGE) {
                    val imageHolder = fieldHolder as DocumentsView.ImageFieldHolder
                    imageHolder.name().setValue(title)
                    imageHolder.name().setEnabled(presenter.editable)
                    imageHolder.requiredHint().setValue(presenter.strings().requiredFieldHint())
                    imageHolder.requiredHint().setVisible(showRequiredHint)
                    val image = imageHolder.image()
                    val state: DocumentsView.ImageState
                    // Loading takes precedence over an existing file. When fileId has text, the
                    // image is parsed from the field's value rather than from the fileId itself.
                    if (loading) {
                        state = DocumentsView.ImageState(2)
                    } else if (Strings.hasText(field.fileId)) {
                        val source = ImageSource.fromUri(FileUris.parse(value))
                        state = DocumentsView.ImageState(source)
                    } else {
                        state = DocumentsView.ImageState(1)
                    }
                    image.setValue(state)
                } else if (type == FieldType.TEXT) {
                    val input = (fieldHolder as DocumentsView.TextFieldHolder).input()
                    // The input is disabled while the field loads or while the presenter is not
                    // editable.
                    input.setEnabled(!loading && presenter.editable)
                    input.setLabel(title)
                    input.setValue(value)
                    // The required hint takes precedence over the invalid hint; when neither
                    // applies, setError receives null and any previous error is cleared.
                    if (showRequiredHint) {
                        text = presenter.strings().requiredFieldHint()
                    } else if (field.showInvalidHint) {
                        text = presenter.strings().invalidFieldHint()
                    }
                    input.setError(text)
                    // A new listener and action are attached on every bind, so a reused holder
                    // reports changes for the field currently bound to it.
                    input.onValueChanged = FieldChangeListener(1, presenter, field)
                    input.setOnAction(PresenterAction(6, presenter))
                }
            }
            1 -> {
                val presenter = target as FeedbackPresenter
                val option = item as FeedbackOptions.Option
                val optionHolder = holder as FeedbackView.OptionHolder
                val label = optionHolder.label()
                val strings = presenter.strings()
                // Ordinals 0 to 7 each have a label; any other ordinal leaves text null, so the
                // label is set to null.
                when (option.ordinal) {
                    0 -> text = strings.firstOptionLabel()
                    1 -> text = strings.secondOptionLabel()
                    2 -> text = strings.thirdOptionLabel()
                    3 -> text = strings.fourthOptionLabel()
                    4 -> text = strings.fifthOptionLabel()
                    5 -> text = strings.sixthOptionLabel()
                    6 -> text = strings.seventhOptionLabel()
                    7 -> text = strings.eighthOptionLabel()
                    else -> {}
                }
                label.setValue(text)
            }
            else -> (target as ItemListPresenter).bindItem(item as ListItem, holder as ItemListView.ItemHolder)
        }
    }

    /**
     * Kinds 11, 12 and 13 have their own branches, and every other kind logs a warning on the
     * target AuthActivity.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            11 -> {
                val provider = target as LastLocationProvider
                // The cause is concatenated as text, so an exception without a cause logs the word
                // "null".
                val message = "FusedLocationProviderClient getLastLocation exception. Cause = " + e.cause
                provider.logger.info(message)
            }
            12 -> {
                val emitter = target as io.reactivex.rxjava3.core.CompletableEmitter
                val task = CompletableErrorRunnable(10, emitter, e)
                // The error is delivered only if the emitter is not yet disposed, so a subscriber
                // that already left receives nothing.
                if (!(emitter as io.reactivex.rxjava3.core.CompletableEmitter).isDisposed()) {
                    task.run()
                }
            }
            13 -> {
                val emitter = target as io.reactivex.rxjava3.core.MaybeEmitter<*>
                val task = MaybeErrorRunnable(21, emitter, e)
                // Same disposal check as for the Completable emitter, applied to a Maybe emitter.
                if (!(emitter as io.reactivex.rxjava3.core.MaybeEmitter<*>).isDisposed()) {
                    task.run()
                }
            }
            else -> {
                // The cast target is assigned to the base activity type, which is where the logger
                // used here is reached.
                val activity: BaseActivity = target as AuthActivity
                activity.logger.warn("Phone Number Hint failed", e)
            }
        }
    }

    /**
     * Ignores kind. The emitter is stored on the worker before start(), so it is already in place
     * when the worker begins running and can signal through it.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val worker = target as WebSocketConnector.ConnectThread
        worker.subscription = emitter
        worker.start()
    }

    /**
     * Kind 3 ignores the argument and only reports whether the gate is enabled; every other kind
     * delegates the decision to the search handler's shouldLoad.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            3 -> (target as FeatureGate).enabled
            else -> (target as SearchHandler).shouldLoad(value)
        }
    }
}
