/*
 * Packs many unrelated callbacks into one class. Each instance holds a kind selector and a target
 * object, and most interface methods switch on the kind, then cast the target and the argument to
 * the types that branch needs. The same kind number means different things in different methods,
 * so an instance only makes sense for the interface it is handed out as. The branches cover
 * component creation for Firebase registrars, in-app messaging cache handlers, mapping steps for
 * payment, account, route, location and tracking streams, view binders for several screens, and
 * predicates. Several branches write into fields of the target rather than returning a new object.
 */
package app.payment;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.Bounds;
import app.api.Money;

import app.api2.CorporateAccount;
import app.api2.CorporateAccountsResponse;
import app.api2.RouteRequest;

/**
 * Implements both RxJava 3 interfaces and the RxJava 2 Consumer, so one kind can feed chains from
 * either library.
 */
public final class SwitchFunction implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiPredicate, binding.ViewBinder, io.reactivex.functions.Consumer, components.ComponentFactory {
    // Selects which of the bundled callback bodies runs.
    public final int kind;
    /**
     * Receiver of the selected branch. Its runtime type must match what that branch casts to, or a
     * ClassCastException is thrown when the callback runs.
     */
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 returns the stored target itself as the component instance. Kind 1 passes the in-app
     * messaging registrar and the container to its static helper. Any other kind treats the target
     * as a qualified key and passes it to the remote config registrar's helper.
     */
    @Override // components.ComponentFactory
    public final Object create(components.ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return this.target;
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            default:
                return RemoteConfigRegistrar.a((components.QualifiedKey) this.target, container);
        }
    }

    /**
     * Handles in-app messaging values. Kind 0 and the default are error handlers that drop cached
     * data, kind 1 persists a fetched response, kind 2 updates the test-device flags, and kind 3
     * logs whether a campaign or experiment was already impressed.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                messaging.CampaignCacheClient cacheClient = (messaging.CampaignCacheClient) target;
                Throwable error = (Throwable) obj;
                // The error itself is not inspected; any failure just drops the in-memory response
                // held by the cache client.
                cacheClient.cachedResponse = null;
                return;
            case 1:
                messaging.CampaignFetcher fetcher = (messaging.CampaignFetcher) target;
                campaigns.FetchResponse fetchResponse = (campaigns.FetchResponse) obj;
                messaging.CampaignCacheClient fetcherCache = fetcher.cacheClient;
                messaging.CacheStorage storage = fetcherCache.storage;
                // fromCallable defers the storage write, so nothing is written until the chain
                // below is subscribed.
                io.reactivex.Completable write = io.reactivex.Completable.fromCallable(new messaging.StorageWrite(0, storage, fetchResponse));
                // The completion actions run in the order they are attached, so the cache client
                // is updated with the same response only after the write succeeds. A failed write
                // skips both completion actions and reaches the error callback instead.
                io.reactivex.Completable chain = write.doOnComplete(new support.BiArgCallback(4, fetcherCache, fetchResponse)).doOnComplete(new actions.IndexedAction(15)).doOnError(new support.IndexedCallback(3));
                // Errors that the filter accepts are turned into completion. subscribe() with no
                // arguments starts the write immediately, so this runs as fire-and-forget within
                // accept.
                chain.onErrorComplete(new handlers.ErrorFilter(20)).subscribe();
                return;
            case 2:
                messaging.TestDeviceHelper deviceHelper = (messaging.TestDeviceHelper) target;
                campaigns.FetchResponse response = (campaigns.FetchResponse) obj;
                // Once a device is marked as a test device, later fetches change nothing,
                // including the fresh-install counter.
                if (deviceHelper.isTestDevice) {
                    return;
                }
                // The && short-circuit means the counter only advances while the install is still
                // fresh. Example: fetches that bring it to 1 through 4 keep the flag; the fetch
                // that makes it 5 clears it in memory and in the settings store, and it is never
                // counted again.
                if (deviceHelper.isFreshInstall && ++deviceHelper.fetchCount >= 5) {
                    deviceHelper.isFreshInstall = false;
                    deviceHelper.settings.putBoolean("fresh_install", false);
                }
                // The first test campaign found marks the device, persists the flag and returns,
                // so the rest are not scanned. If none is a test campaign, the flags stay
                // unchanged.
                Iterator campaignIterator = response.getMessages().iterator();
                while (campaignIterator.hasNext()) {
                    if (((db.CampaignContent) campaignIterator.next()).isTestCampaign()) {
                        deviceHelper.isTestDevice = true;
                        deviceHelper.settings.putBoolean("test_device", true);
                        common.AppUtils.logDebug("Setting this device as a test device");
                        return;
                    }
                }
                return;
            case 3:
                db.CampaignContent content = (db.CampaignContent) target;
                Boolean impressed = (Boolean) obj;
                // The two payload-case checks choose which id is logged: a match on 1 logs the
                // campaign id, a match on 2 logs the experiment id, each with the impressed flag.
                // Any other payload case logs nothing.
                if (!app.enums.EnumOrdinals.isSame(content.getPayloadCase(), 1)) {
                    if (app.enums.EnumOrdinals.isSame(content.getPayloadCase(), 2)) {
                        Object[] experimentArgs = new Object[2];
                        experimentArgs[0] = content.getExperimentPayload().getExperimentId();
                        experimentArgs[1] = impressed;
                        String experimentMessage = String.format("Already impressed experiment %s ? : %s", Arrays.copyOf(experimentArgs, 2));
                        common.AppUtils.logDebug(experimentMessage);
                        return;
                    }
                    return;
                }
                Object[] campaignArgs = new Object[2];
                campaignArgs[0] = content.getCampaignPayload().getCampaignId();
                campaignArgs[1] = impressed;
                String campaignMessage = String.format("Already impressed campaign %s ? : %s", Arrays.copyOf(campaignArgs, 2));
                common.AppUtils.logDebug(campaignMessage);
                return;
            default:
                // Error handler for the impression cache: the throwable is dropped and the cached
                // impressions become an empty Maybe instead of keeping a failing source.
                messaging.ImpressionCacheClient impressionClient = (messaging.ImpressionCacheClient) target;
                Throwable failure = (Throwable) obj;
                messaging.ImpressionList emptyList = messaging.ImpressionCacheClient.EMPTY;
                impressionClient.cachedImpressions = (io.reactivex.Maybe<messaging.ImpressionList>) (io.reactivex.Maybe) io.reactivex.Maybe.empty();
                return;
        }
    }

    /**
     * Several branches return a new Rx source (Single, Maybe, Observable, Completable chain)
     * rather than a plain value, so they fit flatMap-style operators. The others transform the
     * value directly. Kinds 0 and 1, and any kind above 21, have no case here and fall through to
     * the product mapper in the default branch.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        Money money = null;
        switch (kind) {
            case 2:
                base.CorporateComponent accountsLoader = (accounts.CorporateAccountsLoader) target;
                CorporateAccountsResponse accountsResponse = (CorporateAccountsResponse) obj;
                ArrayList<CorporateAccount> accountList = accountsResponse.accounts;
                // A missing account list yields a Single of an empty list rather than an error.
                if (accountList == null) {
                    return io.reactivex.rxjava3.core.Single.just(Collections.emptyList());
                }
                corporate.CorporateManager corporateManager = accountsLoader.corporateManager;
                // Each account becomes one item, in the same order. Pickup details are attached
                // only when the account has pickup info; otherwise details stay as the item
                // constructor set them.
                ArrayList accountItems = new ArrayList(accountList.size());
                for (CorporateAccount account : accountList) {
                    accounts.CorporateAccountItem item = new accounts.CorporateAccountItem(corporateManager, account);
                    app.api2.PickupInfo pickupInfo = account.pickupInfo;
                    if (pickupInfo != null) {
                        item.details = new items.PickupDetails(pickupInfo);
                    }
                    accountItems.add(item);
                }
                return io.reactivex.rxjava3.core.Single.just(accountItems);
            case 3:
                // TransactionSource: a session change empties the collection store, whatever it carries.
                return ((app.repository2.CollectionStore) target).clearCollections();
            case 4:
                return ((eventmappers.ShortcutMapper) target).mapAppShortcuts((results.Either) obj);
            case 5:
                flows.OrderFlow orderFlow = (flows.OrderFlow) target;
                model.Order order = (model.Order) obj;
                // An initialized order is restored as a whole. An uninitialized one starts a fresh
                // order from its code alone, and its other fields are not passed on.
                return order.isInitialized ? orderFlow.interactor.restoreOrder(order) : orderFlow.interactor.createOrder(order.code);
            case 6:
                // PurchaseSource: a session change empties the zone store.
                return ((app.repository2.ZoneStore) target).clearZones();
            case 7:
                return ((eventmappers.PresentMapper) target).mapPresent((presents.Present) obj);
            case 8:
                // ReceiptRepository: a change of the currency empties the receipt (trip) store.
                return ((app.repository2.TripStore) target).clearTrips();
            case 9:
                interactors.TargetBoundsLoader boundsLoader = (interactors.TargetBoundsLoader) target;
                Bounds boundsId = (Bounds) obj;
                io.reactivex.rxjava3.core.Single boundsSingle = boundsLoader.targetBoundsInteractor.load(boundsId);
                mappers.ResultMapper resultMapper = new mappers.ResultMapper(24);
                // The load result goes through the mapper, which returns an Optional.
                // SingleMapOptional emits that value as a Maybe, and an empty Optional completes
                // the Maybe with no value.
                return new io.reactivex.rxjava3.internal.jdk8.SingleMapOptional<>(boundsSingle, resultMapper);
            case 10:
                app.navigation.PaymentMethodsLoader methodsFilter = (app.navigation.PaymentMethodsLoader) target;
                Collection collection = (Collection) obj;
                // Responses that do not list BY_APPLE_PAY pass through unchanged. Responses that
                // list it are either rebuilt or dropped, and dropped entries simply shrink the
                // output list.
                ArrayList filtered = new ArrayList<>();
                for (topup.MethodsResponse methodsResponse : (Collection<topup.MethodsResponse>) collection) {
                    if (methodsResponse.methods.contains(app.billing.PaymentMethod.BY_APPLE_PAY)) {
                        List<app.billing.PaymentMethod> methods = methodsResponse.methods;
                        // If BY_APPLE_PAY is the only method, the whole response is dropped.
                        // Otherwise the methods are narrowed by the predicate and a new response
                        // keeps code, message and enabled. Example: [BY_APPLE_PAY] disappears from
                        // the result, while [BY_APPLE_PAY, X] is rebuilt with only the methods the
                        // predicate keeps.
                        if (methods.size() > 1) {
                            ArrayList googleFirstPaymentMethods = app.geo.util.ListUtils.filter(methods, new predicates.MethodPredicate(3));
                            Map<results.Either<proto.CityKey, proto.ZoneKey>, List<Bounds>> restrictions = methodsResponse.restrictions;
                            // A null restrictions map stays null. Otherwise the entries are
                            // filtered and re-collected with new keys and values; Collectors.toMap
                            // throws IllegalStateException if two kept entries map to the same
                            // key.
                            Map restrictionMap = restrictions == null ? null : (Map) (restrictions.entrySet()).stream().filter(new filters.EntryPredicate(5)).collect(Collectors.toMap(new formatters.EntryKeyFunction(24), new entries.EntryValueFunction(17)));
                            methodsResponse = new topup.MethodsResponse(methodsResponse.code, methodsResponse.message, googleFirstPaymentMethods, restrictionMap, methodsResponse.enabled);
                        } else {
                            methodsResponse = null;
                        }
                    }
                    if (methodsResponse != null) {
                        filtered.add(methodsResponse);
                    }
                }
                return filtered;
            case 11:
                interactors.TargetRouteLoader routeLoader = (interactors.TargetRouteLoader) target;
                Bounds routeId = (Bounds) obj;
                io.reactivex.rxjava3.core.Single routeSingle = routeLoader.targetBoundsInteractor.load(routeId);
                mappers.ResultMapper routeMapper = new mappers.ResultMapper(25);
                // Same shape as kind 9, but it uses its own loader target and a different result
                // mapper, so the two branches can map the loaded value differently.
                return new io.reactivex.rxjava3.internal.jdk8.SingleMapOptional<>(routeSingle, routeMapper);
            case 12:
            default:
                return ((mapping.ProductMapper) target).apply((proto.Product) obj);
            case 13:
                interactors.PaymentDetailsLoader detailsLoader = (interactors.PaymentDetailsLoader) target;
                Bounds detailsId = (Bounds) obj;
                // Turns the repository lookup for the given id into an Observable so it can join
                // an Observable chain.
                return detailsLoader.paymentRepository.getPaymentDetails(detailsId).toObservable();
            case 14:
                app.model.ModelHolder modelHolder = (app.model.ModelHolder) target;
                // Writes the incoming method into the shared holder in place and returns that same
                // holder. Later steps therefore read the chosen top-up method from this object,
                // not from a copy.
                modelHolder.topUpMethod = (app.billing.PaymentMethod) obj;
                return modelHolder;
            case 15:
                interactors.AppStateLoader appStateLoader = (interactors.AppStateLoader) target;
                topup.TopUpRequest topUpRequest = (topup.TopUpRequest) obj;
                Bounds requestTarget = topUpRequest.targetId;
                // Only the first app state is used; firstOrError signals an error if the state
                // stream completes without emitting. That state is then mapped together with the
                // request's target id.
                return appStateLoader.appInteractor.observeAppState().firstOrError().map(new support.BiArgCallback(28, appStateLoader, requestTarget));
            case 16:
                List programs = (List) target;
                List opts = (List) obj;
                // Filters the stored program list with a predicate built from the incoming list,
                // so the result holds only elements of the stored list.
                return app.geo.util.ListUtils.filter(programs, new interactors.ContainsPredicate(1, opts));
            case 17:
                Money baseFare = (Money) target;
                app.api.Fee fee = (app.api.Fee) obj;
                // A fee is computed only for a non-null base fare and a TRANSACTIONAL fee. Any
                // other combination returns an empty Optional.
                if (baseFare != null && fee != null && fee.kind == app.api.FeeKind.TRANSACTIONAL) {
                    double percent = 0.0;
                    long fixed = 0;
                    // The fixed amounts and the percentages are summed over all fee items before
                    // one combined calculation is made.
                    for (Object component : utils.NullSafe.orEmpty(fee.items)) {
                        app.api.FeeValue feeComponent = (app.api.FeeValue) component;
                        fixed += feeComponent.amount;
                        percent += feeComponent.percent;
                    }
                    double amount = baseFare.amount.longValue();
                    Double.isNaN(amount);
                    Double.isNaN(amount);
                    Double.isNaN(amount);
                    Double.isNaN(amount);
                    Double.isNaN(amount);
                    Double.isNaN(amount);
                    // Example: base amount 1000, percents summing to 2.5 and fixed parts summing
                    // to 30 give round(1000 * 2.5 / 100) + 30 = 25 + 30 = 55, in the base fare's
                    // currency.
                    long total = Math.round(amount * percent / 100.0) + fixed;
                    // A zero or negative total gives an empty Optional instead of a Money with a
                    // zero or negative amount.
                    if (total > 0) {
                        money = new Money(Long.valueOf(total), baseFare.currency);
                    }
                }
                return Optional.ofNullable(money);
            case 18:
                trackers.EventPropagator propagator = (trackers.EventPropagator) target;
                tracking.TrackedEvent eventToPropagate = (tracking.TrackedEvent) obj;
                tracking.EventTracker tracker = (tracking.EventTracker) propagator.tracker;
                // The track action runs first, and only after it completes is the same event
                // emitted again. If tracking throws, the Observable ends with that error and the
                // event is not emitted.
                return io.reactivex.rxjava3.core.Completable.fromAction(new tasks.TrackAction(1, tracker, eventToPropagate)).andThen(io.reactivex.rxjava3.core.Observable.just(eventToPropagate));
            case 19:
                final location.NearbyLoader nearbyLoader = (location.NearbyLoader) target;
                app.api.Location currentLocation = (app.api.Location) obj;
                app.api.Point latLng = utils.LocationUtils.toLatLng(currentLocation);
                // Accuracy below 30 is raised to 30: a reading of 12.5 is searched with 30.0,
                // while 45.0 is passed unchanged.
                Float accuracy = Math.max(currentLocation.accuracy, 30.0F);
                // A failed search is replaced by an empty list, so the location mapper below still
                // runs and gets both the results and the original location.
                io.reactivex.rxjava3.core.Single targetsSingle = nearbyLoader.locationTargetsInteractor.search(latLng, accuracy).onErrorResumeWith(io.reactivex.rxjava3.core.Single.just(Collections.emptyList()));
                v4.LocationResultMapper locationMapper = new v4.LocationResultMapper(18, nearbyLoader, currentLocation);
                return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(targetsSingle, locationMapper);
            case 20:
                dialogs.ConfirmDialogPresenter dialogPresenter = (dialogs.ConfirmDialogPresenter) target;
                events.Trigger confirmTrigger = (events.Trigger) obj;
                // The trigger value is ignored. Delete mode gives a DELETE result, and every other
                // mode gives CONFIRM.
                return new navigation.ConfirmResult(dialogPresenter.mode == commands.ConfirmCommand.Mode.DELETE ? navigation.ConfirmResult.Action.DELETE : navigation.ConfirmResult.Action.CONFIRM);
            case 21:
                contacts.ContactPresenter contactPresenter = (contacts.ContactPresenter) target;
                events.Trigger callTrigger = (events.Trigger) obj;
                // The trigger only starts the action; the number is read from the presenter when
                // the trigger fires.
                return new navigation.ExternalAction(navigation.ExternalAction.Type.CALL_PHONE, contactPresenter.phoneNumber);
        }
    }

    /**
     * Kinds 23 to 27 bind the order summary, payment method, service, option and tip screens.
     * Every other kind binds the referral screen, so a wrong kind fails at the referral presenter
     * cast.
     */
    @Override // binding.ViewBinder
    public final void bind(Object obj, binding.BindTarget view) {
        switch (this.kind) {
            case 23:
                presentation.BasePresenter summaryPresenter = (ordersummary.OrderSummaryPresenter) this.target;
                ordersummary.OrderSummaryState state = (ordersummary.OrderSummaryState) obj;
                ordersummary.OrderSummaryScreen.View summaryView = (ordersummary.OrderSummaryScreen.View) view;
                widgets.ValueWidget priceWidget = summaryView.price();
                formatters.PriceFormat priceFormat = summaryPresenter.getPriceFormat();
                formatters.AmountFormatter amountFormatter = summaryPresenter.getAmountFormatter();
                model.Order summaryOrder = state.order;
                // The price text comes from the presenter's price format and amount formatter,
                // applied to the order's price and currency together.
                priceWidget.setValue(text.PriceText.format(priceFormat, amountFormatter, summaryOrder.price, summaryOrder.currency));
                summaryView.title().setValue(state.order.title);
                summaryView.button().setVisible(state.buttonVisible);
                summaryView.button().setEnabled(state.buttonEnabled);
                return;
            case 24:
                paymentmethod.PaymentMethodPresenter methodPresenter = (paymentmethod.PaymentMethodPresenter) this.target;
                paymentmethod.PaymentMethodPresenter.Item methodItem = (paymentmethod.PaymentMethodPresenter.Item) obj;
                paymentmethod.PaymentMethodScreen.View methodView = (paymentmethod.PaymentMethodScreen.View) view;
                paymentmethod.PaymentMethodKind itemKind = methodItem.kind;
                paymentmethod.PaymentMethodKind creditCard = paymentmethod.PaymentMethodKind.CREDIT_CARD;
                support.IconProvider iconProvider = methodPresenter.iconProvider;
                // A credit card shows its brand icon, title, note and expiry warning. The other
                // listed kinds show a fixed icon and label, with note and warning hidden. Any
                // unlisted kind returns without touching the view.
                if (itemKind == creditCard) {
                    paymentmethod.PaymentMethodPresenter.CardItem card = (paymentmethod.PaymentMethodPresenter.CardItem) methodItem;
                    methodView.icon().setValue(iconProvider.getIcon(common.AppUtils.cardIconKey(card.brand)));
                    methodView.name().setValue(card.title);
                    methodView.note().setVisible(app.geo.util.Strings.isNotBlank(card.note));
                    methodView.note().setValue(card.note);
                    // The note is shown only when it is not blank, and its status turns to ERROR
                    // when the card has an error flag.
                    methodView.note().setStatus(card.hasError ? widgets.Widget.Status.ERROR : widgets.Widget.Status.NORMAL);
                    boolean expiring = card.isExpiring;
                    boolean expired = card.isExpired;
                    if (expiring || expired) {
                        methodView.warning().setVisible(true);
                        widgets.ValueWidget warningWidget = methodView.warning();
                        phrases.CardPhrases cardPhrases = methodPresenter.getCardPhrases();
                        // Expired wins over expiring when both flags are set, so an expired card
                        // never shows the expires-soon text.
                        warningWidget.setValue(expired ? cardPhrases.cardExpired() : cardPhrases.cardExpiresSoon());
                    } else {
                        methodView.warning().setVisible(false);
                    }
                } else {
                    widgets.ValueWidget nameWidget;
                    String label;
                    if (itemKind == paymentmethod.PaymentMethodKind.CREDIT_CARD_EMPTY) {
                        methodView.icon().setValue(iconProvider.getIcon("CREDIT_CARD"));
                        nameWidget = methodView.name();
                        label = methodPresenter.getPhraseApplier().addCard();
                    } else if (itemKind == paymentmethod.PaymentMethodKind.TERMINAL) {
                        methodView.icon().setValue(iconProvider.getIcon("PAYMENT_TERMINAL"));
                        nameWidget = methodView.name();
                        label = methodPresenter.getPhraseApplier().paymentTerminal();
                    } else if (itemKind == paymentmethod.PaymentMethodKind.CASH) {
                        methodView.icon().setValue(iconProvider.getIcon("PAYMENT_CASH"));
                        nameWidget = methodView.name();
                        label = methodPresenter.getPhraseApplier().cash();
                    } else if (itemKind == paymentmethod.PaymentMethodKind.WALLET) {
                        methodView.icon().setValue(iconProvider.getIcon("PAYMENT_WALLET"));
                        nameWidget = methodView.name();
                        label = methodPresenter.getPhraseApplier().wallet();
                    } else if (itemKind != paymentmethod.PaymentMethodKind.CORPORATE_ACCOUNT) {
                        // An unlisted kind returns here, so even the checked button below keeps
                        // whatever state it had.
                        return;
                    } else {
                        paymentmethod.PaymentMethodPresenter.CorporateItem corporateItem = (paymentmethod.PaymentMethodPresenter.CorporateItem) methodItem;
                        methodView.icon().setValue(iconProvider.getIcon("PAYMENT_CORPORATE"));
                        nameWidget = methodView.name();
                        // Corporate items show the company name from the item instead of a phrase
                        // from the phrase applier.
                        label = corporateItem.companyName;
                    }
                    nameWidget.setValue(label);
                    methodView.note().setVisible(false);
                    methodView.warning().setVisible(false);
                }
                // Reached by the credit card and the listed kinds; the button is visible only for
                // the checked item.
                methodView.button().setVisible(methodItem.checked);
                return;
            case 25:
                presentation.BasePresenter servicePresenter = (services.ServicePresenter) this.target;
                services.ServiceState serviceState = (services.ServiceState) obj;
                services.ServiceScreen.View serviceView = (services.ServiceScreen.View) view;
                widgets.ValueWidget serviceIcon = serviceView.icon();
                String iconKey = serviceState.iconKey;
                serviceIcon.setValue(servicePresenter.iconProvider.getIcon(iconKey));
                serviceView.title().setValue(serviceState.title);
                return;
            case 26:
                presentation.BasePresenter optionPresenter = (options.OptionPresenter) this.target;
                options.OptionPresenter.OptionState optionState = (options.OptionPresenter.OptionState) obj;
                options.OptionScreen.View optionView = (options.OptionScreen.View) view;
                widgets.ValueWidget optionIcon = optionView.icon();
                String optionIconKey = optionState.iconKey;
                optionIcon.setValue(optionPresenter.iconProvider.getIcon(optionIconKey));
                optionView.option().setValue(optionState.label);
                optionView.option().setEnabled(optionState.enabled);
                ((widgets.ValueWidget) optionView.detail()).setValue((Object) optionState.detail);
                optionView.detail().setStatus(optionState.detailStatus);
                return;
            case 27:
                tips.TipPresenter tipPresenter = (tips.TipPresenter) this.target;
                tipmodel.TipState tipState = (tipmodel.TipState) obj;
                tips.TipScreen.View tipView = (tips.TipScreen.View) view;
                // A zero amount shows the no-tip phrase instead of a formatted zero; any other
                // amount, including a negative one, is formatted.
                tipView.amount().setValue(tipState.amount != 0.0 ? tipPresenter.getAmountFormatter().format(tipState.amount) : tipPresenter.getPhraseApplier().noTip());
                // The button's visibility follows whether the tip can be removed.
                tipView.button().setVisible(tipState.removable);
                return;
            default:
                presenters.PhrasePresenter referralPresenter = (referral.ReferralPresenter) this.target;
                referral.ReferralPresenter.State referralState = (referral.ReferralPresenter.State) obj;
                // The Active state fills title and subtitle, uses its flag for the action's
                // visibility, and binds the click to the presenter with that state. Any other
                // state clears the texts, always shows the action, and binds a click that only
                // uses the presenter. Progress, close, secondary action and status are hidden in
                // both cases.
                if (referralState instanceof referral.ReferralPresenter.Active) {
                    referral.ReferralPresenter.Active active = (referral.ReferralPresenter.Active) referralState;
                    referral.ReferralScreen.View activeView = (referral.ReferralScreen.View) view;
                    activeView.title().setValue(active.title);
                    activeView.subtitle().setValue(active.subtitle);
                    activeView.action().setVisible(active.actionVisible);
                    ((widgets.ValueWidget) activeView.action()).setValue((Object) referralPresenter.getPhraseApplier().actionLabel());
                    activeView.action().setOnClick(new listeners.BiArgListener(17, referralPresenter, active));
                    activeView.progress().setVisible(false);
                    activeView.closeButton().setVisible(false);
                    activeView.secondaryAction().setVisible(false);
                    activeView.status().setVisible(false);
                } else {
                    referral.ReferralScreen.View emptyView = (referral.ReferralScreen.View) view;
                    emptyView.title().setValue(null);
                    emptyView.subtitle().setValue(null);
                    emptyView.action().setVisible(true);
                    ((widgets.ValueWidget) emptyView.action()).setValue((Object) referralPresenter.getPhraseApplier().actionLabel());
                    emptyView.action().setOnClick(new app.callbacks.CallbackRunnable(28, referralPresenter));
                    emptyView.progress().setVisible(false);
                    emptyView.closeButton().setVisible(false);
                    emptyView.secondaryAction().setVisible(false);
                    emptyView.status().setVisible(false);
                }
                return;
        }
    }

    /**
     * Compares two route requests and ignores kind. They match only when they have the same number
     * of points, every pair at the same index is the same location, and tariff, payment and
     * schedule are equal by ==.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        interactors.RouteInteractor routeInteractor = (interactors.RouteInteractor) this.target;
        RouteRequest first = (RouteRequest) obj;
        RouteRequest second = (RouteRequest) obj2;
        app.api2.SearchMode searchMode = interactors.RouteInteractor.DEFAULT_SEARCH_MODE;
        ArrayList<app.api.RoutePoint> points1 = first.points;
        ArrayList<app.api.RoutePoint> points2 = second.points;
        boolean same = false;
        // Different point counts fail at once. Otherwise the first pair that differs breaks out
        // with same still false. Example: two three-point routes whose second points differ stop
        // at index 1, and the result is false.
        if (points1.size() == points2.size()) {
            int index = 0;
            while (true) {
                if (index >= points1.size()) {
                    same = true;
                    break;
                }
                app.api.RoutePoint point1 = points1.size() > index ? points1.get(index) : null;
                if (!utils.LocationUtils.isSameLocation(utils.LocationUtils.pointToLatLng(point1), utils.LocationUtils.pointToLatLng(points2.size() > index ? points2.get(index) : null))) {
                    break;
                }
                index += 1;
            }
        }
        return same && first.tariff == second.tariff && first.payment == second.payment && first.schedule == second.schedule;
    }

    /**
     * Kind 0 keeps only the presenter's selected item, compared by identity. Kind 1 matches a
     * point id against the current item's pickup point. Any other kind passes a trigger only while
     * the promo action is copy-to-clipboard.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentSelectionPresenter selectionPresenter = (PaymentSelectionPresenter) this.target;
                items.SelectableItem selectable = (items.SelectableItem) obj;
                if (selectable == selectionPresenter.selectedItem) {
                    return true;
                }
                return false;
            case 1:
                mapscreen.MapPresenter mapPresenter = (mapscreen.MapPresenter) this.target;
                Bounds pointId = (Bounds) obj;
                items.PickupDetails pickupDetails = mapPresenter.currentItem.details;
                // With no pickup details there is no match. Details without a pickup point compare
                // the id with null, which equals must reject.
                if (pickupDetails == null) {
                    return false;
                }
                app.api2.PickupPoint pickupPoint = pickupDetails.getPickupPoint();
                return pointId.equals(pickupPoint == null ? null : pickupPoint.pointId);
            default:
                promo.PromoCodePresenter promoPresenter = (promo.PromoCodePresenter) this.target;
                events.Trigger copyTrigger = (events.Trigger) obj;
                // The trigger's value is ignored; only the presenter's current action decides the
                // result.
                if (promoPresenter.action == commands.PromoCommand.Action.COPY_CODE_TO_CLIPBOARD) {
                    return true;
                }
                return false;
        }
    }
}
