package app.detail;

import app.presenter3.PresenterView;

import io.reactivex.rxjava3.core.Observable;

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

    /** Taps on the details row (app.session.MappingFunction 13). */
    Observable<Object> detailsClicks();
}
