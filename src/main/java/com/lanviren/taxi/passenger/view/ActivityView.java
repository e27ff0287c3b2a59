package com.lanviren.taxi.passenger.view;

import binding.TextTarget;
import binding.VisibleTarget;

/** The main screen's activity button (the "choose time" action binds to it): its text and whether it shows. */
public interface ActivityView extends TextTarget, VisibleTarget {
}
