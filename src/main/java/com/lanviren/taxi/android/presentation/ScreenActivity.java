package com.lanviren.taxi.android.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.mvp.MvpPresenter;
import app.navigation2.AppNavigator;
import app.presenter2.BaseView;
import app.presenter2.PresenterOwner;
import app.view.DialogHost;
import app.widget.TextInputWidget;

import com.lanviren.taxi.android.PassengerApplication;

import logging.Logger;
import tracking.RouteItem;
import widgets.LabelWidget;

/**
 * An activity that hosts one screen: it attaches to the app's navigator, reads the
 * "controller_id" extra that the navigator's launch put in, and hosts the presenter registered
 * under that id (the presenter holds its model; this activity is its view while it lives). An
 * activity whose screen is gone (the process was restarted) closes.
 * A screen built on app.presenter3.BaseModel looks up its text input (RouteItem) and its action
 * line's label (PresenterOwner) in the view: an activity that shows them sets them in onCreate
 * before the presenter attaches; one that has none hands out none, and nothing is bound to it.
 * It is an app.context.AppContext: a lifecycle owner that a screen's reCAPTCHA check can run on.
 */
public abstract class ScreenActivity extends app.context.AppContext implements BaseView, DialogHost, RouteItem, PresenterOwner {
    public final Logger logger = Logger.forClass(getClass());
    public AppNavigator navigator;
    public int controllerId;
    public MvpPresenter presenter;
    public BaseView.Router router;
    public AlertDialog dialog;
    public TextInputWidget input;
    public LabelWidget actionLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = ((PassengerApplication) getApplication()).navigator;
        navigator.attachActivity(this);
        // The launcher is started without an id: it hosts the launch flow itself.
        if (getIntent().hasExtra("controller_id")) {
            controllerId = getIntent().getIntExtra("controller_id", 0);
            presenter = (MvpPresenter) navigator.controller(controllerId);
            if (presenter == null) {
                finish();
                return;
            }
            presenter.setView(screenView());
        }
    }

    /**
     * What the screen's view presenter attaches to: the activity itself, unless the screen's view
     * is a view of its own (the main screen's view, whose theme is not the activity's).
     */
    protected app.presenter2.PresenterContract screenView() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigator.attachActivity(this);
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        clearDialog();
        if (presenter != null) {
            presenter.setView(null);
        }
        navigator.detachActivity(this, controllerId);
        super.onDestroy();
    }

    @Override
    public void setRouter(BaseView.Router router) {
        this.router = router;
    }

    @Override
    public void showDialog(String title, String message, Runnable onPositive, Runnable onNegative) {
        clearDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> run(onPositive))
                .setCancelable(onNegative != null);
        // Cancel only where a negative action is given (a required update's prompt has none).
        if (onNegative != null) {
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> run(onNegative));
        }
        dialog = builder.show();
    }

    @Override
    public void clearDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void run(Runnable action) {
        navigator.clearPendingDialog();
        if (action != null) {
            action.run();
        }
    }

    @Override
    public Object getItem() {
        return input;
    }

    @Override
    public LabelWidget presenter() {
        return actionLine;
    }
}
