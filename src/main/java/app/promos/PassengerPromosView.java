/*
 * Declares what the promos screen view offers its presenter: a navigator, the promos adapter, a
 * way to show a share message, and two row interfaces. As the bindings in PromosViewModel pair
 * them, PromoDetailsView rows belong to the promo list and PromoEditView rows to the coupon list.
 */
package app.promos;

import app.adapter.ItemView;
import app.navigation.Navigator;
import app.presenter2.ScreenView;
import app.widgets.IconView;
import app.widgets.StatusView;

import com.lanviren.taxi.passenger.view.PassengerPromosActivity;
import com.lanviren.taxi.passenger.view.PromosAdapter;

import focus.LabelView;

public interface PassengerPromosView extends ScreenView {

    Navigator getNavigator();

    PromosAdapter getPromosAdapter();

    void showShareLink(String str);

    public interface PromoDetailsView extends ItemView {

        LabelView getPromoTitle();

        LabelView getPromoDescription();

        StatusView getPromoStatus();

        LabelView getPromoAmount();

        LabelView getPromoDate();

        IconView getPromoIcon();

        LabelView getPromoButton();

        PassengerPromosActivity.PromoItemHolder.LinkView getPromoLink();
    }

    public interface PromoEditView extends ItemView {

        LabelView getName();

        LabelView getSubtitle();

        LabelView getHint();

        LabelView getTotal();
    }
}
