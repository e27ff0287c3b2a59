/*
 * Screen model for card lists: two list properties of CardItem keyed by ItemStyle and one toggle
 * property, each built with this model and its own mapper inside the constructor after the
 * presenter is passed up.
 */
package app.ui.cards;

import app.info.InfoMapper;
import app.model.BaseModel;
import app.presenter.core.PresenterHost;
import app.presenter3.ScreenModel;
import app.orders.ForwardMapper;
import app.orders.ReverseMapper;

public final class ItemViewModel<TItem extends Enum<?>> extends ScreenModel<ItemViews> {
    public final BaseModel<ItemViews, ItemViews>.ListProperty<CardItem<TItem>, ItemViews.ItemView, ItemViews.ItemStyle> primaryItems;
    public final BaseModel<ItemViews, ItemViews>.ListProperty<CardItem<TItem>, ItemViews.ItemView, ItemViews.ItemStyle> secondaryItems;

    public final BaseModel<ItemViews, ItemViews>.Property toggleState;

    public ItemViewModel(PresenterHost<ItemViews> presenter) {
        super(presenter);

        primaryItems = new ListProperty<>(this, new ReverseMapper(10));
        secondaryItems = new ListProperty<>(this, new InfoMapper(9));

        // this.new creates the inner Property bound to this model instance.
        toggleState = this.new Property(this, new ForwardMapper(9));
    }
}
