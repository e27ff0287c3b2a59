/*
 * View contract for the coupon screen: the screen exposes a CouponStream, and each coupon row
 * supplies a header plus selected and deselected icons.
 */
package app.coupon;

import app.adapter.ItemView;

import focus.ResourceRef;

import header.CouponHeader;

import app.presenter2.BaseView;

import stream.CouponStream;

public interface CouponView extends BaseView {
    CouponStream getCouponStream();

    public interface CouponItemView extends ItemView {
        CouponHeader getHeader();

        ResourceRef getSelectedIcon();

        ResourceRef getDeselectedIcon();
    }
}
