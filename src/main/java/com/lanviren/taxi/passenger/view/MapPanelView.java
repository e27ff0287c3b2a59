package com.lanviren.taxi.passenger.view;

import binding.TextTarget;
import binding.VisibleTarget;

/** The main screen's map panel button (the "start delivery" action binds to it): its text and whether it shows. */
public interface MapPanelView extends TextTarget, VisibleTarget {
}
