package com.lanviren.taxi.android.presentation.credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import app.callbacks2.CallbackDispatcher;
import app.cardscan.CardScanner;
import app.cards.CardForm;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * Hosts the add-card screen (app.payment.CheckoutPresenter, whose view presenter is
 * app.cards.CardForm); the navigator starts it with the screen's controller id. The card's number,
 * expiry ("month/year"), CVV and postal code are typed, or filled by a card scan (card.io's
 * scanner answers with its result: the scanner's listener, CallbackDispatcher 8, fills the form);
 * add sends the card, back leaves. A card the server refused shows why on the error line.
 */
public final class AddCardActivity extends ScreenActivity implements CardScanner.Listener, CardForm.Display {
    /** card.io's scanner activity and the code its result comes back under. */
    public static final String SCANNER = "io.card.payment.CardIOActivity";
    public static final int SCAN = 1;

    public ButtonWidget back;
    public EditText number;
    public EditText expiry;
    public EditText cvv;
    public EditText postalCode;
    public ButtonWidget scan;
    public ButtonWidget add;
    public TextWidget error;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = button(content, R.string.card_back, () -> send(CardForm.Event.Type.EXIT, null));
        number = field(content, R.string.card_number);
        expiry = field(content, R.string.card_expiry);
        cvv = field(content, R.string.card_cvv);
        postalCode = field(content, R.string.card_postal_code);
        error = new TextWidget(this);
        content.addView(error);
        scan = button(content, R.string.card_scan, () -> startActivityForResult(new Intent().setClassName(this, SCANNER), SCAN));
        add = button(content, R.string.card_add, () -> send(CardForm.Event.Type.ADD, new CardForm.Fields(text(number), text(expiry), text(cvv), text(postalCode))));
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private ButtonWidget button(LinearLayout content, int label, Runnable tap) {
        ButtonWidget button = new ButtonWidget(this);
        button.setText(label);
        button.setCallback(tap);
        content.addView(button);
        return button;
    }

    private EditText field(LinearLayout content, int hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        content.addView(field);
        return field;
    }

    private static String text(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    private void send(CardForm.Event.Type type, Object payload) {
        if (presenter instanceof CardForm) {
            ((CardForm) presenter).send(new CardForm.Event(type, payload));
        }
    }

    /** The scanner's answer fills the form (CallbackDispatcher 8 reads the scan's fields). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN) {
            new CallbackDispatcher(8, new CardScanner(this)).onActivityResult(new ActivityResult(resultCode, data));
        }
    }

    /** The form's error, on the main thread. */
    @Override
    public void show(CardForm form) {
        runOnUiThread(() -> error.setValue((String) form.shown(app.commands.ViewCommand.Type.SHOW_ERROR)));
    }

    @Override
    public void clear() {
        number.setText("");
        expiry.setText("");
        cvv.setText("");
        postalCode.setText("");
    }

    @Override
    public void setCardNumber(String value) {
        number.setText(value);
    }

    @Override
    public void setExpiry(String value) {
        expiry.setText(value);
    }

    @Override
    public void setCvv(String value) {
        cvv.setText(value);
    }

    @Override
    public void setPostalCode(String value) {
        postalCode.setText(value);
    }
}
