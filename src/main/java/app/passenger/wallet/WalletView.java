package app.passenger.wallet;

import app.presenter2.BaseView;

import focus.EnabledRunnableField;
import focus.ViewHolderBase;

/**
 * The wallet view: the balance field and the top-up button (app.passenger.main.SwitchFunction 28
 * and its default branch read them).
 */
public interface WalletView extends BaseView {

    ViewHolderBase getBalanceField();

    EnabledRunnableField getTopUpButton();
}
