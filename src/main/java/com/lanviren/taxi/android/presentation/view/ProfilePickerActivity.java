package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.api.ProfileAndCompany;
import app.controller.ProfileViewController;
import app.mvp.Intent2;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import java.util.List;
import view.PlainPresenter;

/**
 * Hosts the launch flow's profile picker (app.controller.ProfileViewController, whose view
 * presenter is a view.PlainPresenter): one row per profile, by its name; a tap on a row picks that
 * profile.
 */
public final class ProfilePickerActivity extends ScreenActivity implements PlainPresenter.Display {
    public ListWidget profiles;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        profiles = new ListWidget(this);
        profiles.setRowBinder((item, row) -> ((TextWidget) row).setValue(((ProfileAndCompany) item).name));
        setContentView(profiles);
        super.onCreate(savedInstanceState);
        profiles.setOnItemClickListener(item -> {
            if (presenter instanceof PlainPresenter) {
                ((PlainPresenter) presenter).enter(new Intent2<ProfileViewController.Kind>(ProfileViewController.Kind.PICKED, item) {
                });
            }
        });
    }

    @Override
    public void show(Enum type, Object payload) {
        if (type == ProfileViewController.Kind.PROFILES) {
            profiles.setItems((List<?>) payload);
        }
    }
}
