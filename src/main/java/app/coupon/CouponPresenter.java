/*
 * Presenter for the coupon screen. The constructor fills the back button, the add-promo button and
 * the selection listener of its CouponScreenState; dispatch turns CouponState actions into list
 * items or operation-queue text; createIntentStream maps button and list clicks into CouponIntent
 * values. The state comes from createModel and is read straight after super(deps), so this.model
 * must already be set when the base constructor returns.
 */
package app.coupon;

import actions.CouponState;

import app.base.BasePresenter;

import app.callbacks.PresenterCallbacks;

import app.context.ScreenContext;

import app.form.PropertyGetter;

import app.geo.util.CollectionUtils;

import app.presenter.TextInputPresenter;

import intents.CouponIntent;


import mapping.ItemMappers;

import app.mvp.Action;
import app.mvp.Dependencies;

import app.presenter3.BaseModel;
import app.presenter3.AbstractPresenter;

import app.places.Route;

import request.ContextRequest;

import app.search.PairFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

public final class CouponPresenter extends BasePresenter {
    public CouponPresenter(Dependencies deps) {
        super(deps);
        ((CouponScreenState) this.model).navigationButton.setContent(resources.find("ARROW_LEFT"));
        ((CouponScreenState) this.model).navigationButton.setDescription(screenContext().getBackText());
        ((CouponScreenState) this.model).actionButton.setContent(getActiveRoute().getAddPromoText());
        ((CouponScreenState) this.model).couponSelection.setListener(new PresenterCallbacks(23, this));
    }

    @Override
    public final void dispatch(Action action) {
        Action couponState = (CouponState) action;
        BaseModel uiState = (BaseModel) this.model;
        Object payload = couponState.payload;
        // Ordinal 0 carries a CouponState.Selection payload and ordinal 1 a Boolean; any other
        // ordinal does nothing, and reordering CouponState.Type's constants would change this
        // mapping.
        switch (((CouponState.Type) couponState.type).ordinal()) {
            case 0:
                CouponState.Selection t = (CouponState.Selection) payload;
                // Each coupon is mapped into a list item by an ItemMappers built with the
                // selection's first and second values, replacing the list's items.
                Collection<Route> nl = t.coupons;
                ((CouponScreenState) uiState).couponSelection.setItems(CollectionUtils.map(nl, new ItemMappers(3, t.first, t.second)));
                return;
            case 1:
                boolean add = (Boolean) payload;
                BaseModel secondLevelState = (CouponScreenState) uiState;
                // True fills the queue with a ContextRequest built from this screen's navigation
                // texts; false clears the queue's text.
                if (add) {
                    TextInputPresenter queue = secondLevelState.operationQueue;
                    ScreenContext screenContext = screenContext();
                    queue.setText(new ContextRequest(screenContext, 2), null);
                    return;
                }
                secondLevelState.operationQueue.clearText();
                return;
            default:
                return;
        }
    }

    @Override
    public final Observable<CouponIntent> createIntentStream() {
        // Both buttons are bound with bindDelayed, while list clicks pass through
        // PropertyGetter(17) before being emitted as SELECT_COUPON.
        AbstractPresenter.IntentBinder intentBinder = new IntentBinder(new PairFactory(11));
        CouponScreenState uiState = (CouponScreenState) this.model;
        intentBinder.bindDelayed(uiState.navigationButton, CouponIntent.Type.EXIT);
        intentBinder.bindDelayed(uiState.actionButton, CouponIntent.Type.ADD_PROMO);
        intentBinder.bindWithFunction(uiState.couponSelection.clicks, CouponIntent.Type.SELECT_COUPON, new PropertyGetter(17));
        return intentBinder.buildIntents();
    }

    @Override
    public final BaseModel createModel() {
        // Passes this presenter as the PresenterHost of the new state.
        return new CouponScreenState(this);
    }
}
