package app.form;

import app.presenter2.BaseView;

import focus.EnabledRunnableField;
import focus.ViewHolderBase;

/**
 * The document form's view: the document number and series fields and the submit button
 * (app.passenger.main.SwitchFunction 24 to 26 read them).
 */
public interface DocumentView extends BaseView {

    ViewHolderBase getNumberField();

    ViewHolderBase getSeriesField();

    EnabledRunnableField getSubmitButton();
}
