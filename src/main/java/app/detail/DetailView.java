package app.detail;

import app.presenter3.PresenterView;

import app.widget.ObservableWidget;

import focus.FooterState;
import focus.HeaderState;
import focus.InfoState;

/**
 * State the detail screen exposes for its info, header and footer.
 */
public interface DetailView extends PresenterView, ViewItem {
    InfoState getInfo();

    HeaderState getHeaderState();

    FooterState getFooterState();

    /**
     * The details field (app.session.MappingFunction 13): its label is the hint, and each text the
     * user types goes to the listener the model sets.
     */
    ObservableWidget<String> detailsClicks();
}
