package app.presenter3;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The icons the screens show by name (AbstractPresenter.icons): "ARROW_LEFT" on back buttons,
 * "CROSS" on close buttons, "LIKE", "AVATAR_PLACEHOLDER" and the promo-added dialog's
 * "DIALOG_PROMO_ADDED"; each is a drawable resource id.
 */
public final class Icons implements resources.StringResolver {

    /** The drawable of a name, or null when the app has no icon of that name. */
    public Integer find(String name) {
        switch (name) {
            case "ARROW_LEFT":
                return R.drawable.ic_arrow_left;
            case "CROSS":
                return R.drawable.ic_cross;
            case "LIKE":
                return R.drawable.ic_like;
            case "AVATAR_PLACEHOLDER":
                return R.drawable.ic_avatar_placeholder;
            case "DIALOG_PROMO_ADDED":
                return R.drawable.ic_dialog_promo_added;
            default:
                return null;
        }
    }

    /** The drawable of a name that the app has; an unknown name is a caller's slip. */
    public int get(String name) {
        Integer icon = find(name);
        if (icon == null) {
            throw new IllegalArgumentException("No icon named " + name);
        }
        return icon;
    }

    public int getIcon(String name) {
        return get(name);
    }

    /** The drawable of a name, as a resolver hands it to a widget. */
    @Override
    public Integer resolve(String name) {
        return get(name);
    }
}
