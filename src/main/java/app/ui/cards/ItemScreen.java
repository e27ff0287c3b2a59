/*
 * The constructor subscribes binders to the primary and secondary item lists of the model. Its
 * casts expect the model to be an ItemViewModel, which createModel supplies. bindItem resolves the
 * title field through resources into the root element and writes description into the title view.
 * The row view's subtype then picks which extra text fills its extra element.
 */
package app.ui.cards;

import app.binding.PrimaryItemsBinder;
import app.geo.util.Strings;
import app.localization.LocalizationManager;
import app.presenter3.ScreenModel;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.observers.SecondaryItemsBinder;
import app.presenter3.AbstractPresenter;
import app.widget.ValueReceiver;
import focus.ViewElement;

/** A typed presenter for displaying a list of items (cards).
 *
 * @param <TItem> Type denoting separate kinds of items.
 */
public abstract class ItemScreen<TItem extends Enum<?>, TAction extends Action<?>, TIntent extends Intent2<?>, TLocalizationManager extends LocalizationManager>
    extends AbstractPresenter {
    public ItemScreen(Dependencies dependencies) {
        super(dependencies);
        ((ItemViewModel) model).primaryItems.subscribe(new PrimaryItemsBinder(7, this));
        ((ItemViewModel) model).secondaryItems.subscribe(new SecondaryItemsBinder(1, this));
    }

    public final void bindItem(CardItem<TItem> item, ItemViews.ItemView view) {
        view.getRoot().setValue(resources.resolve(item.title));

        // Because visible is always false, the icon view is hidden for every card.
        view.getIconView().setVisible(item.visible);
        view.getTitleView().setValue(item.description);

        ViewElement tmp;
        String content;

        // The first matching interface wins, and the item must be of the class matching the view
        // or the cast throws. Views of any other kind return here with no extra element updated.
        if (view instanceof ItemViews.StyledView) {
            StyledItem<TItem> casted = (StyledItem<TItem>) item;
            ((ValueReceiver) ((ItemViews.StyledView) view).getStyledView()).setValue((Object) casted.caption);
            ((ItemViews.StyledView) view).getStyledView().setAlignment(casted.alignment);
            tmp = ((ItemViews.StyledView) view).getStyledView();
            content = casted.caption;
        } else if (view instanceof ItemViews.BadgeView) {
            BadgeItem<TItem> casted = (BadgeItem<TItem>) item;
            ((ItemViews.BadgeView) view).getBadgeView().setValue(casted.subtitle);
            tmp = ((ItemViews.BadgeView) view).getBadgeView();
            content = casted.subtitle;
        } else if (view instanceof ItemViews.ProfileView) {
            ProfileItem<TItem> casted = (ProfileItem<TItem>) item;
            ((ValueReceiver) ((ItemViews.ProfileView) view).getProfileView()).setValue((Object) casted.label);
            tmp = ((ItemViews.ProfileView) view).getProfileView();
            content = casted.label;
        } else return;

        // The extra element's visibility follows Strings.isNotEmpty of the same text just written
        // into it.
        tmp.setVisible(Strings.isNotEmpty(content));
    }

    @Override public final ScreenModel createModel() {
        return new ItemViewModel<>(this);
    }
}
