package com.lanviren.taxi.android.presentation.promo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import focus.FocusState;
import focus.ViewHolderBase;
import promo.PromoView;

/**
 * Hosts the promo code entry (app.payment.SearchOrderPresenter, whose view presenter is
 * promo.PromoPresenter): its close button, its title, the code field (with the error of a refused
 * code, and a line under it that the screen clears as the code changes), its dialogs (a promo
 * added: confirmed, the entry closes), the button that activates the typed code, its toolbar button and its progress. The promos
 * screen's add-promo button opens it (app.children.ChildManagerImpl, by its view presenter).
 */
public final class PromoCodeActivity extends ScreenActivity implements PromoView, app.promo.PromoCodeView, screen.ViewModel.Host {
    public ButtonWidget close;
    public ButtonWidget toolbarButton;
    public TextWidget title;
    public TextWidget progress;
    public InputWidget code;
    public Button activate;
    public ViewHolderBase<Button> activateHolder;
    /** The line under the code that tells why a code was refused (cleared as the code changes). */
    public TextWidget errorLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        toolbarButton = new ButtonWidget(this);
        title = new TextWidget(this);
        progress = new TextWidget(this);
        code = new InputWidget(this);
        errorLine = new TextWidget(this);
        activate = new Button(this);
        activate.setId(View.generateViewId());
        for (View part : new View[]{close, toolbarButton, title, code, errorLine, activate, progress}) {
            content.addView(part);
        }
        activateHolder = new ViewHolderBase<Button>(content, activate.getId()) {
            @Override
            public void setValue(String value) {
                view.setText(value);
            }
        };
        setContentView(content);
        super.onCreate(savedInstanceState);
        if (presenter instanceof promo.PromoPresenter) {
            view.ActionSink actions = ((promo.PromoModel) ((promo.PromoPresenter) presenter).model).actions;
            shown = actions.shown.subscribe(command -> show(actions, command));
        }
    }

    /** The subscription to the screen's dialogs while the activity lives. */
    public io.reactivex.rxjava3.disposables.Disposable shown;

    /** A dialog of the screen (a promo added): its title and message, and its one button, which answers it. */
    private void show(view.ActionSink actions, Object command) {
        if (command instanceof dialogs.Dialog) {
            dialogs.Dialog shownDialog = (dialogs.Dialog) command;
            showDialog(shownDialog.title, shownDialog.message, () -> actions.answer(shownDialog), null);
        }
    }

    @Override
    protected void onDestroy() {
        if (shown != null) {
            shown.dispose();
        }
        super.onDestroy();
    }

    @Override
    public FocusState title() {
        return title;
    }

    @Override
    public ViewHolderBase getPaymentMethod() {
        return activateHolder;
    }

    @Override
    public FocusState getPromoStatus() {
        return code;
    }

    @Override
    public ErrorLine getErrorMessage() {
        return message -> {
            errorLine.setText(message);
            errorLine.setVisible(message != null);
        };
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    @Override
    public Object getActionButton() {
        return toolbarButton;
    }

    @Override
    public Object getProgress() {
        return progress;
    }
}
