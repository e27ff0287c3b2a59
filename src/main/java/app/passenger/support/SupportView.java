package app.passenger.support;

import app.presenter2.BaseView;

import focus.EnabledRunnableField;

/**
 * The support view: its call button (app.passenger.main.SwitchFunction 15 reads it).
 */
public interface SupportView extends BaseView {

    EnabledRunnableField getCallButton();
}
