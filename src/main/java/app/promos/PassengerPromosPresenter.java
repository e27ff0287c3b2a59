/*
 * Drives the passenger promos screen. The constructor sets up the toolbar and the item binders;
 * dispatch feeds incoming results into the view model's two lists and into the promoCode and
 * shareUrl fields; createIntentStream turns toolbar clicks into EXIT or ADD_PROMO intents.
 * ApplyPromoConsumer later reads the stored promoCode and shareUrl when it builds a share message.
 * PromoInfo and PromoDetails are the row data for the promo list and the coupon list.
 */
package app.promos;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;

import app.api.Address2;
import app.api.Money;
import app.api2.Promo;
import app.api2.PromoBase;
import app.api2.PromoStatus;
import app.api2.PromoValue;
import app.base.BasePresenter;
import app.context.SessionContext;
import app.dispatch.ItemPredicate;
import app.search.PairFactory;
import app.geo.util.CollectionUtils;
import app.intents.PromosIntent;
import app.localization.LocalizedStatusStrings;
import app.mapping.MappingFunction;
import app.mvp.Dependencies;
import app.mvp.Action;
import app.presenter.EventMapper;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.promodata.PromoEntry;
import app.promodata.Route;
import app.promos.format.PromoFormatter;
import app.results.PromosResult;
import text.TextFormatter;
import app.presenter3.ScreenModel;

import ride.strategy.RideStrategyViewModel;

import v4.RecaptchaTokenSource;

public final class PassengerPromosPresenter extends BasePresenter {

    /**
     * Both fields are set by dispatch and stay null until the matching event arrives.
     */
    public String promoCode;
    public String shareUrl;

    /**
     * Coupon rows are bound by PromoItemBinder with kind 0, using the same localized strings that
     * supply the action button label.
     */
    public PassengerPromosPresenter(Dependencies publisher) {
        super(publisher);
        LocalizedStatusStrings user = getActiveRoute();
        ((PromosViewModel) this.model).navigationButton.setContent(icons.get("ARROW_LEFT"));
        ((PromosViewModel) this.model).navigationButton.setDescription(getNavigator().backDescription());
        ((PromosViewModel) this.model).actionButton.setContent(user.addPromoLabel());
        ((PromosViewModel) this.model).couponSelector.setBinder(new PromoItemBinder(this, user, 0));
        ((PromosViewModel) this.model).promoSelector.setBinder(new RecaptchaTokenSource(20, this, user));
    }

    @Override
    public final void dispatch(Action intent) {
        String str;
        Action result = (PromosResult) intent;
        // The branches follow the ordinal of PromosResult.PromosEvent, so the declaration order of
        // that enum decides which handler runs; ordinals above 3 are ignored.
        int ordinal = ((PromosResult.PromosEvent) result.type).ordinal();
        Object payload = result.payload;
        if (ordinal == 0) {
            this.promoCode = (String) payload;
            return;
        }
        if (ordinal == 1) {
            // adds the l= parameter to the share link, before any fragment
            String language = ((RideStrategyViewModel) this.localization).locale().getLanguage();
            String url = (String) payload;
            // With P as the built parameter text: "/share#top" has no '?', so "?P" goes before the
            // '#', giving "/share?P#top". "/share?a=1" gets "P&" after the '?', giving
            // "/share?P&a=1". "/share?" gets only "P".
            StringBuilder sb = new StringBuilder(TextFormatter.concat("l=", language));
            int questionIndex = url.indexOf("?");
            if (questionIndex <= 0) {
                sb.insert(0, "?");
                int hashIndex = url.indexOf("#");
                if (hashIndex < 0) {
                    hashIndex = url.length();
                }
                str = new StringBuilder(url).insert(hashIndex, sb.toString()).toString();
            } else {
                // The '&' is added only when something other than a fragment follows the '?'.
                if (questionIndex < url.length() - 1 && url.charAt(questionIndex + 1) != '#') {
                    sb.append("&");
                }
                str = new StringBuilder(url).insert(questionIndex + 1, sb.toString()).toString();
            }
            this.shareUrl = str;
            return;
        }
        if (ordinal == 2) {
            PromosViewModel promosViewModel = (PromosViewModel) this.model;
            ArrayList promoDetails = CollectionUtils.mapList((Collection) payload, new EventMapper(10, this));
            // The coupon list is hidden when the mapped list is empty.
            boolean hasItems = !promoDetails.isEmpty();
            promosViewModel.couponSelector.setItems(promoDetails);
            promosViewModel.couponSelector.setVisible(hasItems);
            return;
        }
        if (ordinal != 3) {
            return;
        }
        ArrayList promos = CollectionUtils.mapList((Collection) payload, new MappingFunction(26));
        // A default PromoInfo with hasPromo false is always appended, so the promo list is never
        // empty, even for an empty payload.
        promos.add(new PromoInfo());
        ((PromosViewModel) this.model).promoSelector.setItems(promos);
    }

    @Override
    public final Observable<PromosIntent> createIntentStream() {
        AbstractPresenter.IntentBinder binder = new IntentBinder(new PairFactory(16));
        ToolbarModel<?> toolbar = (PromosViewModel) this.model;
        binder.bindDelayed(toolbar.navigationButton, PromosIntent.Action.EXIT);
        binder.bindDelayed(toolbar.actionButton, PromosIntent.Action.ADD_PROMO);
        return binder.buildIntents();
    }

    @Override
    public final ScreenModel createModel() {
        return new PromosViewModel(this);
    }

    /**
     * Row data for the promo list. The no-argument form makes the trailing entry, which has no
     * promo and has every other field null.
     */
    public static final class PromoInfo {
        public final boolean hasPromo;
        public final String name;
        public final String description;
        public final Integer remainingUses;
        public final String code;
        public final PromoValue validity;
        public final PromoValue bonus;

        public PromoInfo() {
            this.hasPromo = false;
            this.name = null;
            this.description = null;
            this.remainingUses = null;
            this.code = null;
            this.validity = null;
            this.bonus = null;
        }

        /**
         * The description joins the city, or the locality when the city is null, with the country,
         * after filtering by ItemPredicate.
         */
        public PromoInfo(PromoEntry promo) {
            boolean limitedAndActive = true;
            this.hasPromo = true;
            this.name = ((Promo) promo.data).title;
            Address2 address = promo.address;
            String description = null;
            if (address != null) {
                String city = address.city;
                if (city == null) {
                    city = address.locality;
                }
                String country = address.country;
                ArrayList parts = new ArrayList<>();
                parts.add(city);
                parts.add(country);
                ArrayList strings = CollectionUtils.filterList(parts, new ItemPredicate(5));
                // Example: ["Riga", "Latvia"] becomes ["Riga", ", ", "Latvia"] and then "Riga,
                // Latvia"; a single remaining part is used unchanged.
                if (!strings.isEmpty()) {
                    // put ", " between the parts
                    for (int i = 1; i < strings.size(); i += 2) {
                        strings.add(i, ", ");
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String part : (ArrayList<String>) strings) {
                        sb.append(part);
                    }
                    description = sb.toString();
                }
            }
            this.description = description;
            PromoBase base = (Promo) promo.data;
            Boolean limited = base.limited;
            // remainingUses is set only for a limited promo whose status is ACTIVE. For example,
            // maxUses 5 with usedCount 2 gives 3; any other promo gets null.
            if (limited == null || !limited.booleanValue() || ((Promo) promo.data).status != PromoStatus.ACTIVE) {
                limitedAndActive = false;
            }
            this.remainingUses = limitedAndActive ? Integer.valueOf(base.maxUses - base.usedCount.intValue()) : null;
            Object obj2 = promo.data;
            this.code = ((Promo) obj2).code;
            this.validity = ((Promo) obj2).validity;
            this.bonus = ((Promo) obj2).bonus;
        }
    }

    /**
     * Row data for the coupon list. amount comes from PromoFormatter.remainingTime, and
     * PromoItemBinder shows it as the row's subtitle.
     */
    public static final class PromoDetails {
        public final Integer id;
        public final String label;
        public final Long amount;
        public final Money currency;
        public final double value;

        public PromoDetails(Route route, SessionContext sessionContext) {
            this.id = route.id;
            this.label = route.label;
            this.amount = PromoFormatter.remainingTime(route, sessionContext);
            this.currency = route.currency;
            this.value = route.value;
        }
    }
}
