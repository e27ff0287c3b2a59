/*
 * Holds the bindings for an amount screen whose view state is an AmountState: click, text, object,
 * data and progress bindings, each built around an indexed mapper that reads its value from the
 * state. ElapsedTimeConsumer writes progressField with an elapsed fraction and sliderField with
 * the time text. The constructor seeds progressField with 0 so the bar starts empty before any
 * tick.
 */
package app.form;

import app.binding.Binding;
import app.presenter.core.PresenterHost;
import app.mappers.FieldMapper;
import app.passenger.main.SwitchFunction;
import app.presenter3.BaseModel;

public final class AmountViewModel extends BaseModel<AmountState> {

    public final Binding<AmountState, AmountState>.ClickBinding amountField =
            new ClickBinding(new SwitchFunction(24));

    public final Binding<AmountState, AmountState>.ClickBinding currencyField =
            new ClickBinding(new FieldMapper(17));

    /**
     * PropertyGetter 3 reads AmountState.getAmount; limitField below uses index 4, which reads
     * getFee.
     */
    public final Binding<AmountState, AmountState>.TextBinding rateField=
            new TextBinding(new PropertyGetter(3));

    public final Binding<AmountState, AmountState>.TextBinding installmentField =
            new TextBinding(new SwitchFunction(25));

    public final Binding<AmountState, AmountState>.ObjectBinding feeField =
            new ObjectBinding(new FieldMapper(18));

    public final Binding<AmountState, AmountState>.ClickBinding limitField=
            new ClickBinding(new PropertyGetter(4));

    public final Binding<AmountState, AmountState>.DataBinding<Float> progressField =
            new DataBinding<>(new SwitchFunction(26));

    public final Binding<AmountState, AmountState>.ProgressBinding sliderField =
            new ProgressBinding(new FieldMapper(19));

    public AmountViewModel(PresenterHost<AmountState> owner) {
        super(owner);
        progressField.setValue(0F);
    }
}
