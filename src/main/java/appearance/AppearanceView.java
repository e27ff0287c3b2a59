package appearance;

import app.presenter2.BaseView;
import binding.ThemeTarget;
import models.ListModel;

/**
 * The appearance screen's view: the list of the modes (one row each, its title), and the theme it
 * applies when a mode is chosen (binding.ThemeTarget, app.theme2.MultiConsumer kind 5).
 */
public interface AppearanceView extends BaseView, ThemeTarget {

    ListModel getModesModel();
}
