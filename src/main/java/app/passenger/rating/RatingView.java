package app.passenger.rating;

import app.presenter2.BaseView;

import focus.ViewHolderBase;

/**
 * The trip rating view: its rating bar (app.passenger.main.SwitchFunction 5 reads it).
 */
public interface RatingView extends BaseView {

    ViewHolderBase getRatingBar();
}
