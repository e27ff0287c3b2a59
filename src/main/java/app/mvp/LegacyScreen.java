/*
 * Deprecated contract for a screen's dialogs and debug options: showing and removing alerts,
 * messages and the location-features dialog, and wiring dialog handlers to a dispatcher and
 * session processor. The two boolean show methods report a result back to the caller.
 */
package app.mvp;

import java.util.List;

import app.dispatch3.MultiTaskDispatcher;

import app.location.LocationFeaturesCallback;

import app.presenter2.BaseView;

import app.session.SessionProcessor;

@Deprecated
public interface LegacyScreen {

    void dismissLocationFeaturesDialog();

    void showDebugOptions();

    void removeDialog(BaseView.DialogListener data);

    void setDialogHandlers(final app.dispatch3.MultiTaskDispatcher bus, SessionProcessor sessionProcessor);

    void showMessage(final String message, final BaseView.DialogListener listener, final BaseView.DialogHandle handle);

    String isDialogHidden();

    boolean showLocationFeaturesDialog(LocationFeaturesCallback callback);

    boolean showAlert(String dialogTag, String message, String positive, List buttons, BaseView.DialogListener listener);
}
