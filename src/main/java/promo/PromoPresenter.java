/*
 * Runs the promo code screen. The constructor hides and disables the toolbar button and fills the
 * status and code input slots with texts from the active route. dispatch updates the model for
 * each PromoAction type, picked by ordinal. createIntentStream turns back presses, code edits and
 * status presses into PromoEvent intents. It also adds the action sink's results as a
 * subscription, so the dialogs and commands that dispatch sends are tied to the same binder.
 */
package promo;

import actions.PromoAction;
import app.api2.JoinReferralStatus;
import api.PromoDetails;
import app.base.BasePresenter;
import screens.ViewModel;
import commands.RouteCommands;
import app.comms.ResultSupplier;
import dialogs.Dialog;
import dialogs.DialogTemplate;
import app.callbacks2.CallbackDispatcher;
import events.PromoEvent;
import app.search.PairFactory;
import formatting.PromoFormatter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import app.localization.LocalizedStatusStrings;
import app.mvp.Action;
import app.mvp.Dependencies;
import resources.StringResolver;
import routes.PlaceEntry;
import routes.Route;
import view.ActionSink;

public final class PromoPresenter extends BasePresenter {

    public PromoPresenter(Dependencies deps) {
        super(deps);
        ((PromoModel) model).toolbarButton.setVisible(false);
        ((PromoModel) model).toolbarButton.setEnabled(false);
        ((PromoModel) model).status.setValue(getActiveRoute().activatePromoText());
        ((PromoModel) model).codeInput.setValue(getActiveRoute().promoCodeHint());
    }

    @Override
    public final void dispatch(Action abstractaction) {
        Action act = (PromoAction)abstractaction;
        LocalizedStatusStrings statusTexts = getActiveRoute();
        int actionOrdinal = ((PromoAction.Type)act.type).ordinal();

        Object actionPayload = act.payload;
        PromoModel promoModel = (PromoModel) model;
        StringResolver strings = icons;
        // Action types are picked by ordinal: 0 swaps the navigation button, 1 toggles progress, 2
        // sets a referral error, 3 sends a route command and 4 shows the promo-added dialog. Any
        // other ordinal does nothing.
        if (actionOrdinal != 0) {
            if (actionOrdinal != 1) {
                if (actionOrdinal != 2) {
                    if (actionOrdinal != 3) {
                        if (actionOrdinal == 4) {
                            PlaceEntry routeEntry = (PlaceEntry) actionPayload;
                            ActionSink sink = promoModel.actions;
                            // The entry's data must be a PromoDetails, or the cast below fails.
                            Object detailsCopy = routeEntry.data;
                            PromoDetails promoDetails = (PromoDetails)detailsCopy;
                            Dialog.Builder builder = new Dialog.Builder(new DialogTemplate(22), statusTexts.okText());

                            // Title, message and icon are set on the builder before build. The
                            // message holds the promo amount and unit, formatted with the screen's
                            // time formatter and resources.
                            builder.title = statusTexts.promoAddedTitle();
                            builder.message = PromoFormatter.format(promoDetails.amount, promoDetails.unit, getTimeFormatter(), getResourceProvider(), statusTexts);
                            builder.icon = strings.resolve("DIALOG_PROMO_ADDED");

                            sink.send(builder.build());
                       }
                    
                    } else {
                        Route route = (Route) actionPayload;
                        promoModel.actions.send(RouteCommands.buildCommand(route, statusTexts, getTimeFormatter(), getResourceProvider(), getAddressResolver(), settings, reporter, new ResultSupplier(22)));
                    }
                } else {
                    JoinReferralStatus errorStatus = (JoinReferralStatus)actionPayload;
                    ViewModel<PromoView, PromoView>.Signal referralCode = promoModel.codeInput;
                    // A null status leaves errorMessage null, so setError below clears any shown
                    // error rather than setting one.
                    String errorMessage = null;
                
                    if (errorStatus != null) {
                        LocalizedStatusStrings localizedStatus = getActiveRoute();

                        // Known referral errors are matched by their position in the status enum.
                        switch (errorStatus.ordinal()) {
                
                            case 1:{
                                errorMessage = localizedStatus.alreadyReferredText();
                
                                break;
                
                            }
                            case 2:{
                                errorMessage = localizedStatus.alreadyJoinedText();
                               
                                break;
                
                            }
                            case 3:{
                                errorMessage = localizedStatus.referralBlockedText();
             
                                break;
                
                            }
                            case 4:{
                                errorMessage = localizedStatus.selfReferralText();
                
                                break;
                
                            }
                            // Statuses with no match here, including ordinal 0, are logged and
                            // then shown by their enum text.
                            default:
                                logger.warn("Unhandled join referral error; errorStatus = " + errorStatus);
                                errorMessage = errorStatus.toString();
                        }

                    }
                    referralCode.setError(errorMessage);
                }
            } else {
                // While progress shows, the code input and status slot are disabled. Hiding
                // progress enables both again.
                boolean status = (Boolean)actionPayload;
                promoModel.progress.setVisible(status);
                promoModel.codeInput.setEnabled(!status);
                promoModel.status.setEnabled(!status);
            }
        } else {
            // True turns the navigation button into a cross with close text. False turns it into a
            // back arrow with back text.
            boolean status = (Boolean) actionPayload;
            promoModel.navigationButton.setValue(strings.resolve(status ? "CROSS" : "ARROW_LEFT"));
            promoModel.navigationButton.setContentDescription(status ? getNavigator().closeText() : getNavigator().backText());
        }
    }

    @Override
    public final Observable<PromoEvent> createIntentStream() {
        IntentBinder binder = new IntentBinder(new PairFactory(7));
        PromoModel model = (PromoModel) this.model;

        binder.bindDelayed(model.navigationButton, PromoEvent.Kind.EXIT);
        // Each code change first passes through CallbackDispatcher 23 as a side effect.
        // CodeFormatter kind 0 then unwraps it, strips spaces, upper-cases it and writes it back
        // into the input. An empty Optional yields a null code.
        binder.bindWithFunction(new ObservableDoOnEach<>(model.codeInput.changes, new CallbackDispatcher(23, this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION), PromoEvent.Kind.CHANGE_CODE, new CodeFormatter(this, 0));
        binder.bindDelayed(model.status, PromoEvent.Kind.ACTIVATE_PROMO);
        // The sink's results are added as a binder subscription before the intents are built.
        binder.addSubscription(model.actions.results);
        return binder.buildIntents();
    }

    @Override
    public final ViewModel createModel() {
        return new PromoModel(this);
    }
}
