package app.detail;

import app.presenter3.PresenterView;

import focus.FooterState;
import focus.HeaderState;
import focus.InfoState;

/**
 * State the detail screen exposes for its info, header and footer.
 */
public interface DetailView extends PresenterView {
    InfoState getInfo();

    HeaderState getHeaderState();

    FooterState getFooterState();
}
