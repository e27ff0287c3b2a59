/*
 * Drives the image viewer. The constructor gives the button a cross icon and text, dispatch shows
 * an image on SHOW_IMAGE, and the intent stream binds that button to an EXIT intent.
 */
package imageviewer;

import app.actions.AppAction;
import app.presenter3.BaseModel;
import app.callback.Callback;
import app.intents.ViewIntent;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter3.AbstractPresenter;
import controllers.IntentFactory;

public final class ImageViewerPresenter extends AbstractPresenter {


    public ImageViewerPresenter(Dependencies dependencies) {
        // The lines below read this.model right after super returns, so the model must already
        // exist and be an ImageViewerModel.
        super(dependencies);

        ((ImageViewerModel) this.model).forward.setIcon(this.icons.get("CROSS"));
        ((ImageViewerModel) this.model).forward.setText(this.getCommonStrings().getCrossText());
    }

    @Override
    public final void dispatch(Action action) {
        // Every Action passed here must be an AppAction; only SHOW_IMAGE changes the view, and its
        // payload must be a Callback.
        Action appAction = (AppAction) action;
        if (appAction.type == AppAction.Type.SHOW_IMAGE) {
            ((ImageViewerModel) this.model).reverse.setImage((Callback) appAction.payload);
        }
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable<ViewIntent> createIntentStream() {
        // A new binder is built on each call, so each returned stream carries its own binding.
        final AbstractPresenter.IntentBinder intentBinder = new IntentBinder(new IntentFactory(8));

        intentBinder.bindDelayed(((ImageViewerModel) this.model).forward, ViewIntent.Type.EXIT);
        return intentBinder.buildIntents();
    }

    /**
     * Returns the ImageViewerModel that the casts in the constructor, dispatch and
     * createIntentStream depend on.
     */
    @Override
    public final BaseModel createModel() {
        return new ImageViewerModel(this);
    }
}
