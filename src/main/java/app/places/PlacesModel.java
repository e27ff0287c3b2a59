/*
 * Holds the places screen's view-bound pieces: a toolbar element, a list of PlaceItem rows
 * rendered as PlaceRowView and grouped by PlaceCategory, an empty-state widget and the add button.
 * PlacesPresenter builds it in createModel, fills labels in its constructor and reads the list's
 * click, delete and move streams.
 */
package app.places;

import app.common.ItemFunction;
import app.mapping.ItemMapper;
import app.presenter.core.PresenterHost;
import screens.ViewModel;
import app.model.Widget;
import app.presenter3.ScreenModel;
import app.search.ValueGetter;

public final class PlacesModel extends ScreenModel<PlacesView> {
    public final ViewModel<PlacesView, PlacesView>.Element toolbar;
    public final ViewModel<PlacesView, PlacesView>.ListElement<PlacesPresenter.PlaceItem, PlacesView.PlaceRowView, PlacesView.PlaceCategory> placeList;
    public final Widget emptyState;
    /** The button that adds a place: its label, its clicks. */
    public final ViewModel<PlacesView, PlacesView>.Property actionButton = new Property(view -> view.getActionButton());

    public PlacesModel(PresenterHost<PlacesView> owner) {
        super(owner);
        this.toolbar = new Element(new ValueGetter(27));
        this.placeList = new ListElement<>(new ItemFunction(17));
        this.emptyState = new Widget<>(this, new ItemMapper(3));
    }
}
