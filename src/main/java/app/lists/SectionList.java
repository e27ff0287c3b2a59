package app.lists;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.widgets.BoundView;
import app.widgets.RefreshableView;

/**
 * A list in sections: each section is an app.geo.util.Pair2 of its header item and its list of
 * row items. Headers and rows are filled by the binders the suppliers give when a row is drawn
 * (refresh draws them all again); clicked row items and the rows' own events (an action inside a
 * row) go to the listeners set.
 */
public interface SectionList extends BoundView, RefreshableView {

    void setSections(List<?> sections);

    void setBinders(Supplier<Object> headerBinder, Supplier<Object> itemBinder);

    void setOnItemClickListener(Consumer<Object> listener);

    void setOnRowEventListener(Consumer<Object> listener);
}
