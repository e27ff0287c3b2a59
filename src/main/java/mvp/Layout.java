package mvp;

import app.presenter2.PresenterContract;

/** A view that lays out a screen; its listener (view.FlowView.Listener) is told when its layout changes. */
public interface Layout extends PresenterContract {
}
