package com.lanviren.taxi.passenger.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter3.LoadingViewState;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import dialogs.AlertRequest;
import dialogs.ConfirmRequest;
import dialogs.InfoRequest;

import focus.FocusState;

import io.reactivex.rxjava3.disposables.Disposable;

import order.cancel.CancelOrderState;
import order.cancel.OrderCancelView;

import views.ReasonListView;

/**
 * The cancel screen of an order (app.payment.OrderCancelPresenter, whose view presenter is
 * order.cancel.OrderCancelPresenter; the trip details open it): its back button, its title, the
 * order's line, the reasons to cancel with (each row an ItemViewHolder that
 * CancelOrderViewHolderFactory builds), a confirmation line and the loader's line (the text of the
 * work going on, kept once it is done, shown while it goes on); the dialogs its navigator puts up
 * (a typed reason, the fee to confirm, a notice) show as alert dialogs whose buttons answer it.
 */
public final class PassengerCancelOrderActivity extends ScreenActivity implements OrderCancelView, LoadingViewState.Host {
    public ButtonWidget back;
    public TextWidget title;
    public TextWidget order;
    public Reasons reasons;
    public TextWidget confirmation;
    public TextWidget progress;
    /** The dialog shown now, and the text field of one that asks for text. */
    public AlertDialog dialog;
    public EditText text;
    public Disposable requests;
    public Disposable loading;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        title = new TextWidget(this);
        order = new TextWidget(this);
        reasons = new Reasons(this);
        confirmation = new TextWidget(this);
        progress = new TextWidget(this);
        content.addView(back);
        content.addView(title);
        content.addView(order);
        content.addView(reasons);
        content.addView(confirmation);
        content.addView(progress);
        setContentView(content);
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            LoadingViewState.DialogNavigator navigator = ((CancelOrderState) ((order.cancel.OrderCancelPresenter) presenter).currentState()).navigator;
            requests = navigator.requests.subscribe(request -> runOnUiThread(() -> show(navigator, request.orElse(null))));
            loading = ((CancelOrderState) ((order.cancel.OrderCancelPresenter) presenter).currentState()).loader.states
                    .subscribe(text -> runOnUiThread(() -> {
                        text.ifPresent(progress::setText);
                        progress.setVisible(text.isPresent());
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        if (requests != null) {
            requests.dispose();
            loading.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /** Puts the navigator's request up (none takes the dialog down); its buttons answer the navigator. */
    private void show(LoadingViewState.DialogNavigator navigator, Object request) {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        text = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (request instanceof AlertRequest) {
            AlertRequest alert = (AlertRequest) request;
            builder.setTitle(alert.title).setMessage(alert.message);
            if (alert.positiveButton != null) {
                builder.setPositiveButton(alert.positiveButton.second, (d, which) -> navigator.answer(alert.positiveButton.first));
            }
            if (alert.negativeButton != null) {
                builder.setNegativeButton(alert.negativeButton.second, (d, which) -> navigator.answer(alert.negativeButton.first));
            }
            if (!alert.buttons.isEmpty()) {
                builder.setNeutralButton(alert.buttons.get(0).second, (d, which) -> navigator.answer(alert.buttons.get(0).first));
            }
        } else if (request instanceof ConfirmRequest) {
            ConfirmRequest confirm = (ConfirmRequest) request;
            text = new EditText(this);
            builder.setTitle(confirm.title).setMessage(confirm.message).setView(text)
                    .setPositiveButton(confirm.confirmButton.second, (d, which) -> navigator.answer(confirm.confirmButton.first, text.getText().toString()));
            if (confirm.negativeButton != null) {
                builder.setNegativeButton(confirm.negativeButton.second, (d, which) -> navigator.answer(confirm.negativeButton.first));
            }
        } else if (request instanceof InfoRequest) {
            InfoRequest info = (InfoRequest) request;
            builder.setTitle(info.title).setMessage(info.message)
                    .setPositiveButton(info.button.config.label, (d, which) -> navigator.answer(info.button.factory));
        } else {
            return;
        }
        dialog = builder.show();
    }

    @Override
    public FocusState title() {
        return title;
    }

    @Override
    public Object getToolbar() {
        return back;
    }

    @Override
    public ReasonListView getCancelReasons() {
        return reasons;
    }

    @Override
    public FocusState getOrderDetails() {
        return order;
    }

    @Override
    public void showCancelConfirmation(String primaryText, String secondaryText, String extraText) {
        StringBuilder shown = new StringBuilder(primaryText);
        for (String more : new String[]{secondaryText, extraText}) {
            if (more != null) {
                shown.append('\n').append(more);
            }
        }
        confirmation.setText(shown.toString());
    }

    /** The reasons: one row per reason, a tap picks it. */
    public static final class Reasons extends ListWidget implements ReasonListView {
        public Reasons(Context context) {
            super(context);
            rowFactory = row -> CancelOrderViewHolderFactory.INSTANCE.invoke(new Reason(row)).itemView;
        }
    }

    /** One reason's row: its text. */
    public static final class Reason extends LinearLayout implements OrderCancelView.OrderCancelViewState {
        public final TextWidget status;

        public Reason(Context context) {
            super(context);
            status = new TextWidget(context);
            addView(status);
        }

        @Override
        public FocusState getOrderStatus() {
            return status;
        }
    }

    /** One cancel reason row. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
