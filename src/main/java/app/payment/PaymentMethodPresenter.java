/*
 * Keeps a tick-box list of every wallet type and lets the user toggle entries, clear them all or
 * confirm the choice. The constructor builds one row per WalletType constant, and intents then
 * change the rows' selected flags in place and redraw the same list through render. Confirming
 * copies the ticked wallets into the shared wallets source and closes the screen. onStart listens
 * to that source from its current value onward.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api2.WalletType;
import app.presenter.BasePresenter;
import app.checks.Checks;
import app.dispatch2.TaskDispatcher;
import app.mvp.Dependencies;
import app.intents.PaymentMethodIntent;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import source.Source;
import app.states.PromoState;
import app.subjects.SubjectSource;
import app.values.Values;
import app.walletfilter.PaymentMethodView;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentMethodPresenter extends BasePresenter<PaymentMethodView> {

    /**
     * Filled once in the constructor, in WalletType declaration order; the intents below change
     * only each row's selected flag.
     */
    public final ArrayList items;
    public final Source<List<WalletType>> walletsSource;


    @Override
    public final void onStart() {
        super.onStart();
        // startWithItem makes the subscriber see the source's current list first, then every later
        // value pushed into its subject; the subscription is kept in disposables with the
        // presenter's other subscriptions.
        this.disposables.addAll(new Disposable[]{
            ((SubjectSource) this.walletsSource).valueSubject.startWithItem((List) Values.current(this.walletsSource)).subscribe(new TaskDispatcher(21, this))
        });

    }


    @Override
    public final void onInject(Dependencies injector) {
        Dependencies viewContext = injector.appComponent.viewContext();
        Checks.notNull(viewContext);
        this.view = new PaymentMethodView(viewContext);

    }


    @Override
    public final void onEvent(Intent2 event) {
        Intent2 intent = (PaymentMethodIntent) event;
        switch (((PaymentMethodIntent.Type) intent.type).ordinal()) {

            // Cases 0 and 2 break out of the switch and so reach finish(). Cases 1 and 3 return
            // after redrawing, and unknown types return without closing the screen.
            case 0:
                break;

            // Clears every tick and redraws; the screen stays open.
            case 1: {
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    ((PromoState.Item) it.next()).selected = false;
                }
                render(new PromoState(this.items));
                return;
            }

            case 2: {
                // Only ticked rows are kept, in list order, and with none ticked an empty list is
                // stored. For example, rows [A ticked, B, C ticked] store [A, C].
                ArrayList selectedWallets = new ArrayList();

                for (PromoState.Item item : (ArrayList<PromoState.Item>) this.items) {
                    if (item.selected) {
                        selectedWallets.add(item.wallet);
                    }
                }

                ((SubjectSource) this.walletsSource).updateState(selectedWallets);
                break;
            }

            case 3: {
                // The payload is the tapped wallet. Matching is by identity, which holds for enum
                // constants, so the row built for that constant is the one that flips.
                WalletType wallet = (WalletType) intent.payload;
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    PromoState.Item selectionItem = (PromoState.Item) it2.next();

                    if (selectionItem.wallet == wallet) {
                        selectionItem.selected = !selectionItem.selected;
                    }
                }
                render(new PromoState(this.items));
                return;
            }

            default:
                return;
        }
        finish();
    }

    public PaymentMethodPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry, Source<List<WalletType>> walletsSource) {
        super(processorRegistry);

        this.walletsSource = walletsSource;
        WalletType[] wallets = WalletType.values();
        ArrayList arrayList = new ArrayList(wallets.length);
        this.items = arrayList;


        for (WalletType wallet : wallets) {
            arrayList.add(new PromoState.Item(wallet));
        }

    }

    /** Shows the wallet rows (each wallet and whether it is ticked) on the view. */
    public final void render(PromoState state) {
        emit(PaymentMethodView.Command.SHOW_WALLETS, state);
    }

    @Override
    public final Transition.Direction getTransition() {
        return Transition.Direction.FADE;
    }
}
