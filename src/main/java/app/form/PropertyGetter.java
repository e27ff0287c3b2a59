/*
 * Reads one property from its argument, with index choosing both the cast and the getter, so a
 * single class serves as the mapping function for many bindings and streams. Within this document,
 * indexes 0 and 1 read the FormView for FormViewState, 2 maps a DocumentTypeItem to its type for
 * PersonalDataPresenter, and 3 and 4 read AmountState for AmountViewModel. An argument of the
 * wrong type for the index throws ClassCastException.
 */
package app.form;

import app.amounts.AmountSource;
import app.coupon.CouponItem;
import app.coupon.CouponView;
import app.details.DetailSource;
import app.events.PromoState;
import app.list.ValueHolder;
import app.limits.LimitSource;
import menu.items.MenuItemModel;
import menu.items.MenuView;
import app.promo.ListSource;
import app.promo.PromoItem;
import app.services.ServiceSource;
import app.status.StatusSource;
import app.summary.SummarySource;
import topup.TopUpView;
import app.values.ValueSource;

import java.util.function.Function;

public final class PropertyGetter implements Function {

    /**
     * Fixed at construction; values outside 0 to 28 all fall to the default case.
     */
    public final int index;

    @Override
    public final Object apply(Object arg) {
        return switch (index) {
            case 0 -> {
                var presenter = (FormView) arg;
                yield presenter.getDocument();
            }
            case 1 -> {
                var state = (FormView) arg;
                yield state.getSummary();
            }
            // Example: a DocumentTypeItem for CNPJ, selected or not, yields DocumentType.CNPJ.
            case 2 -> {
                var item = (PersonalDataPresenter.DocumentTypeItem) arg;
                yield item.type;
            }
            case 3 -> {
                var inputState = (AmountState) arg;
                yield inputState.getAmount();
            }
            case 4 -> {
                var inputState = (AmountState) arg;
                yield inputState.getFee();
            }
            // Cases 5 to 8 read four properties of one AmountSource, and 9 to 13 read five of a
            // LimitSource, so neighbouring indexes share a cast.
            case 5 -> {
                var inputState = (AmountSource) arg;
                yield inputState.getAmount();
            }
            case 6 -> {
                var inputState = (AmountSource) arg;
                yield inputState.getCurrency();
            }
            case 7 -> {
                var inputState = (AmountSource) arg;
                yield inputState.getInstallments();
            }
            case 8 -> {
                var inputState = (AmountSource) arg;
                yield inputState.getRate();
            }
            case 9 -> {
                var inputState = (LimitSource) arg;
                yield inputState.getLimit();
            }
            case 10 -> {
                var inputState = (LimitSource) arg;
                yield inputState.getId();
            }
            case 11 -> {
                var inputState = (LimitSource) arg;
                yield inputState.getProgress();
            }
            case 12 -> {
                var inputState = (LimitSource) arg;
                yield inputState.getSlider();
            }
            case 13 -> {
                var inputState = (LimitSource) arg;
                yield inputState.getFee();
            }
            case 14 -> {
                var inputState = (ValueSource) arg;
                yield inputState.getValue();
            }
            // Reads the public value field directly rather than through a getter.
            case 15 -> {
                var inputState = (ValueHolder<?>) arg;
                yield inputState.value;
            }
            case 16 -> {
                var presenter = (CouponView) arg;
                yield presenter.getCouponStream();
            }
            case 17 -> {
                var item = (CouponItem) arg;
                yield item.coupon;
            }
            case 18 -> {
                var inputState = (ServiceSource) arg;
                yield inputState.getTitle();
            }
            case 19 -> {
                var inputState = (ServiceSource) arg;
                yield inputState.getSubtitle();
            }
            case 20 -> {
                var inputState = (StatusSource) arg;
                yield inputState.getStatus();
            }
            case 21 -> {
                var presenter = (TopUpView) arg;
                yield presenter.getMethodsState();
            }
            case 22 -> {
                var view = (MenuView) arg;
                yield view.getSelectedItem();
            }
            case 23 -> {
                var item = (MenuItemModel) arg;
                yield item.type;
            }
            case 24 -> {
                var inputState = (ListSource) arg;
                yield inputState.getItems();
            }
            // Unlike the other cases, this builds a new PromoItem.Data from the input's code and
            // value on every call.
            case 25 -> {
                var inputState = (PromoState.Input) arg;
                yield new PromoItem.Data(inputState.code, inputState.value);
            }
            case 26 -> {
                var inputState = (SummarySource) arg;
                yield inputState.getTotal();
            }
            case 27 -> {
                var inputState = (SummarySource) arg;
                yield inputState.getName();
            }
            // Returns the Double unchanged; the cast only rejects non-Double input.
            case 28 -> {
                var input = (Double) arg;
                yield input;
            }
            // Any index of 29 or more, or below 0, reads a DetailSource's detail.
            default -> {
                var inputState = (DetailSource) arg;
                yield inputState.getDetail();
            }
        };
    }

    public PropertyGetter(int index) {
        this.index = index;
    }
}
