package app.passenger.promo;

import app.presenter2.BaseView;

import focus.EnabledRunnableField;
import focus.ViewHolderBase;

/**
 * The promo code view: the code field and the apply button (app.passenger.main.SwitchFunction 6
 * and 7 read them).
 */
public interface PromoView extends BaseView {

    ViewHolderBase getCodeField();

    EnabledRunnableField getApplyButton();
}
