package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.screenstate.ScreenState;
import app.state.WalletState;
import app.wallet.WalletIntent;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import java.util.List;

/**
 * Hosts the wallet screen (app.payment.WalletPresenter2, whose view presenter is
 * app.screenstate.ScreenState): its back button, the chosen wallet and the wallet's rows (payment
 * methods, default tip, transactions history), each opening its tab when tapped. The side menu's
 * WALLET row opens it (app.children.ChildManagerImpl, "wallet"). It also holds the nested row
 * holders that the holder factories build.
 */
public final class CustomerWalletActivity extends ScreenActivity implements ScreenState.Display {
    /** A wallet row (wallet_wallet_item). */
    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        public WalletViewHolder(View view) {
            super(view);
        }
    }

    /** The row that opens a new wallet (wallet_wallet_new_item). */
    public static final class NewWalletViewHolder extends RecyclerView.ViewHolder {
        public NewWalletViewHolder(View view) {
            super(view);
        }
    }

    public ButtonWidget back;
    public TextWidget wallet;
    /** The chosen wallet's balances (SHOW_BALANCES); a tap on one asks for a top-up in its currency (WalletIntent.NEW_TRANSFER). */
    public ListWidget balances;
    public ListWidget rows;
    /** The wallet whose balances show. */
    public app.wallet.Track chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        wallet = new TextWidget(this);
        rows = new ListWidget(this);
        balances = new ListWidget(this);
        balances.setRowBinder((item, row) -> ((TextWidget) row).setValue(((ScreenState) presenter).getTimeFormatter().format((app.api.Money) item)));
        balances.setOnItemClickListener(item -> send(WalletIntent.Type.NEW_TRANSFER,
                new app.geo.util.Pair2<>(chosen.id, ((app.api.Money) item).currency)));
        rows.setRowBinder((item, row) -> {
            WalletState.Item shown = (WalletState.Item) item;
            ((TextWidget) row).setValue(shown.value == null ? shown.section : shown.section + " " + shown.value);
        });
        rows.setOnItemClickListener(item -> send(WalletIntent.Type.OPEN_TAB, tabOf(((WalletState.Item) item).section)));
        back.setOnClickListener(v -> send(WalletIntent.Type.BACK, null));
        content.addView(back);
        content.addView(wallet);
        content.addView(balances);
        content.addView(rows);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The tab a row of the section opens. */
    public static WalletState.TabKind tabOf(WalletState.Section section) {
        switch (section) {
            case PAYMENTS:
                return WalletState.TabKind.PAYMENT_METHODS;
            case TIPS:
                return WalletState.TabKind.DEFAULT_TIP;
            default:
                return WalletState.TabKind.TRANSACTIONS_HISTORY;
        }
    }

    private void send(WalletIntent.Type type, Object payload) {
        ((ScreenState) presenter).send(type, payload);
    }

    /** The chosen wallet (SELECT_WALLET), its balances (SHOW_BALANCES) and the wallet's rows (SET_ACTIONS). */
    @Override
    public void show(Enum<?> type, Object payload) {
        if (type == WalletState.Command.SELECT_WALLET) {
            wallet.setValue(payload);
        } else if (type == WalletState.Command.SHOW_BALANCES) {
            chosen = (app.wallet.Track) ((java.util.Optional<?>) payload).orElse(null);
            balances.setItems(chosen != null ? chosen.amounts : java.util.Collections.emptyList());
        } else if (type == WalletState.Command.SET_ACTIONS && payload instanceof List
                && (((List<?>) payload).isEmpty() || ((List<?>) payload).get(0) instanceof WalletState.Item)) {
            rows.setItems((List<?>) payload);
        }
    }
}
