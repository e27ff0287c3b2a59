/*
 * Screen state for the coupon list, adding to StatefulModel a single list element of CouponItem
 * rows shown by CouponItemView views, created with PropertyGetter(16).
 */
package app.coupon;

import app.form.PropertyGetter;

import app.presenter.core.PresenterHost;
import screens.ViewModel;

import presentation.StatefulModel;

import app.rxcache.StopSignal;

public final class CouponScreenState extends StatefulModel<CouponView> {
    public final ViewModel<CouponView, CouponView>.ListElement<CouponItem, CouponView.CouponItemView, StopSignal> couponSelection;

    public CouponScreenState(PresenterHost<CouponView> host) {
        super(host);
        PropertyGetter getter = new PropertyGetter(16);
        this.couponSelection = new ListElement<>(getter);
    }
}
