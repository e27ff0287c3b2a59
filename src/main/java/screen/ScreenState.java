/*
 * Holds the screen's seven view-model bindings, each built with a function that picks one element
 * from a ScreenView: four clickables, one time input and two labels. The mapping does not follow
 * the names. bookNowFlow reads getDetails, bookFlow reads getPrimary, timeSubject reads
 * getSecondary and sessionFlow reads getBanner, so check this mapping before changing which
 * control does what.
 */
package screen;

import app.presenter3.BaseModel;

import screens.ViewModel;
import app.presenter.core.PresenterHost;

public final class ScreenState extends BaseModel<ScreenView> {
    public final ViewModel<ScreenView, ScreenView>.Clickable statusFlow;
    public final ViewModel<ScreenView, ScreenView>.Clickable timeFlow;
    public final ViewModel<ScreenView, ScreenView>.Clickable bookNowFlow;
    public final ViewModel<ScreenView, ScreenView>.Clickable bookFlow;
    public final ViewModel<ScreenView, ScreenView>.TimeInput timeSubject;
    public final ViewModel<ScreenView, ScreenView>.Label sessionFlow;
    public final ViewModel<ScreenView, ScreenView>.Label locationFlow;

    public ScreenState(PresenterHost<ScreenView> viewProvider) {
        super(viewProvider);
        // this.new ties each inner-class instance to this ScreenState, which was given the view
        // provider by the super call just above.
        this.statusFlow = this.new Clickable(view -> view.getFooter());
        this.timeFlow = this.new Clickable(view -> view.getHeader());
        this.bookNowFlow = this.new Clickable(view -> view.getDetails());
        this.bookFlow = this.new Clickable(view -> view.getPrimary());
        this.timeSubject = this.new TimeInput(view -> view.getSecondary());
        this.sessionFlow = this.new Label(view -> view.getBanner());
        this.locationFlow = this.new Label(view -> view.getTertiary());
    }
}
