/*
 * Acts as one callback object for WalletPresenter2, with kind choosing the branch in accept and in
 * the one-argument apply. Card values either feed the status subject or, for the one card
 * remembered in initialCard, select it once and clear that field; test lets notifications through
 * only for that card while it is set. The four-argument apply builds the wallet screen's section
 * list and stores the payment methods on the presenter. The other apply branches launch card flows
 * or resolve the top-up method, including a PIX-specific path.
 */
package app.payment;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import app.api.Bounds;
import app.billing.PaymentMethod;
import app.cards.CardPredicates;
import app.model.ModelHolder;
import app.models.Notification2;
import app.navigation.MethodSelectionMapper;
import app.navigation.WalletPaymentResolver;
import app.payment2.CardDisplay;
import app.presenter.EventMapper;
import app.route.StepMappers;
import app.screen.PaymentCallback;
import app.screen.RegionFunctions;
import app.screen.RegionPresenter;
import app.state.WalletState;
import app.theme2.SwitchFunction;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class WalletStateCoordinator implements Consumer,
    io.reactivex.rxjava3.functions.Function4, Predicate, Function {

    /**
     * accept uses 0, 1 and anything else; apply uses 2, 3 and anything else; the four-argument
     * apply and test ignore it.
     */
    public final int kind;
    public final WalletPresenter2 presenter;

    public WalletStateCoordinator(WalletPresenter2 walletPresenter, int i) {
        this.kind = i;
        this.presenter = walletPresenter;
    }


    @Override
    public final void accept(Object obj) {
        WalletState.Command selectWallet = WalletState.Command.SELECT_WALLET;
        WalletPresenter2 walletPresenter = this.presenter;
        switch (this.kind) {
            case 0: {

                Bounds card = (Bounds) obj;
                Bounds bounds = walletPresenter.initialCard;

                // A match with initialCard is consumed once: the field is nulled, so the same card
                // arriving later goes to the status subject like any other.
                if (bounds == null || !bounds.equals(card)) {
                    walletPresenter.statusSubject.onNext(Optional.ofNullable(card));
                } else {
                    walletPresenter.initialCard = null;
                    walletPresenter.emit(selectWallet, card);
                }

                break;
            }

            case 1: {

                List paymentMethods = (List) obj;
                walletPresenter.emit(WalletState.Command.SET_ACTIONS, paymentMethods);
                break;
            }

            default: {

                // Unlike case 0, this branch both updates the status and selects the card for
                // every value, and initialCard is left as it is.
                Bounds card2 = (Bounds) obj;
                walletPresenter.statusSubject.onNext(Optional.ofNullable(card2));
                walletPresenter.emit(selectWallet, card2);
                break;
            }
        }
    }


    @Override
    public final Object apply(Object obj) {
        WalletPresenter2 walletPresenter = this.presenter;
        switch (this.kind) {
            case 2: {
                Bounds card = (Bounds) obj;
                RegionPresenter regionPresenter = walletPresenter.walletInteractor;

                return regionPresenter.launch(walletPresenter, new RegionFunctions(regionPresenter, card, 1), new PaymentCallback(regionPresenter, 19));
            }

            case 3: {
                ModelHolder modelHolder = (ModelHolder) obj;
                SwitchFunction switchFunction = new SwitchFunction(5, walletPresenter);
                return WalletPaymentResolver.resolveTopUpMethod(modelHolder, switchFunction);
            }

            default: {
                ModelHolder modelHolder2 = (ModelHolder) obj;
                CardPredicates cardFilter = new CardPredicates(2, walletPresenter);
                EventMapper eventMapper = new EventMapper(5, walletPresenter);
                // Only a PIX top-up whose first listed method fails cardFilter goes through the
                // mapper chain. Every other case, including an empty or null list, returns the
                // holder unchanged as a Maybe.
                if (modelHolder2.topUpMethod == PaymentMethod.BY_PIX) {

                    List paymentMethods = modelHolder2.methods.listFor(PaymentMethod.BY_PIX, modelHolder2.options);

                    if (paymentMethods != null && paymentMethods.size() > 0 && !cardFilter.test((Bounds) paymentMethods.get(0))) {

                        Maybe walletStateMaybe = (Maybe) eventMapper.apply((Bounds) paymentMethods.get(0));

                        StepMappers stepMappers = new StepMappers(29);
                        io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter mappedMaybe =
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter<>(walletStateMaybe, stepMappers);
                        MethodSelectionMapper methodSelectionMapper = new MethodSelectionMapper(modelHolder2, 2);
                        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(mappedMaybe, methodSelectionMapper);
                    }
                }


                return Maybe.just(modelHolder2);
            }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        List list = (List) obj2;
        Boolean bool2 = (Boolean) obj3;
        double doubleValue = ((Double) obj4).doubleValue();

        WalletPresenter2 walletPresenter = this.presenter;
        // The list is stored on the presenter even when it is empty.
        walletPresenter.paymentMethods = list;
        ArrayList arrayList = new ArrayList();

        // PAYMENTS appears when there are methods or when the third argument is true, carrying the
        // preferred card's label or null. TIPS always appears with the amount, and TRANSACTIONS
        // only when the first argument is true. For example, first argument true, an empty list,
        // third argument false and 2.5 give [TIPS(2.5), TRANSACTIONS].
        if (!list.isEmpty() || bool2) {

            CardDisplay best = walletPresenter.feeCalculator.findPreferred(list);
            arrayList.add(new WalletState.Item(WalletState.Section.PAYMENTS, best != null ? best.cardLabel() : null));
        }

        arrayList.add(new WalletState.Item(WalletState.Section.TIPS, Double.valueOf(doubleValue)));

        if (bool.booleanValue()) {
            arrayList.add(new WalletState.Item(WalletState.Section.TRANSACTIONS, null));
        }


        return arrayList;

    }

    @Override
    public final boolean test(Object obj) {
        Notification2 notification2 = (Notification2) obj;
        Bounds bounds = this.presenter.initialCard;

        // While no initialCard is set every notification passes; once it is set, only
        // notifications for an equal card do.
        return bounds == null || notification2.card.equals(bounds);
    }
}
