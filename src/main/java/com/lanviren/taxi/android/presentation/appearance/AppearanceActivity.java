package com.lanviren.taxi.android.presentation.appearance;

import com.lanviren.taxi.android.presentation.ScreenActivity;

import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;

import appearance.AppearanceView;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import models.ListModel;
import viewstate.ThemeViewModel;

/** Hosts the appearance (light/dark) screen; ActivityNavigator starts it with the screen's controller id. */
public final class AppearanceActivity extends ScreenActivity implements AppearanceView {
    public ListWidget modes;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        modes = new ListWidget(this);
        setContentView(modes);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ListModel getModesModel() {
        return modes;
    }

    /** Applies the mode to the whole app (the system keeps it for the app from then on). */
    @Override
    public void applyTheme(ThemeViewModel.ThemeState state) {
        UiModeManager uiModes = getSystemService(UiModeManager.class);
        if (uiModes == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        switch (state.mode) {
            case LIGHT_MODE:
                uiModes.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                uiModes.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                break;
            default:
                uiModes.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                break;
        }
    }
}
