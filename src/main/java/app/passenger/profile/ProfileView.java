package app.passenger.profile;

import app.presenter2.BaseView;

import focus.ViewHolderBase;

/**
 * The passenger's profile view: the phone field and the name field (app.passenger.main.SwitchFunction
 * 2 and 3 read them).
 */
public interface ProfileView extends BaseView {

    ViewHolderBase getPhoneField();

    ViewHolderBase name();
}
