package com.lanviren.taxi.passenger.view;

import binding.VisibleTarget;

/** The main screen's navigation panel: whether it shows. */
public interface NavigatorView extends VisibleTarget {
}
