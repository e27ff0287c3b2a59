package com.lanviren.taxi.android.presentation.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.presenter3.ToolbarModel;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ImageWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import focus.FocusState;
import menu.items.MenuView;
import models.ListModel;
import widgets.ToolbarView;

/**
 * Hosts the settings screen (app.payment.MenuPresenter, whose view presenter is
 * menu.items.MenuPresenter): its back button, its title and its rows, each an icon and a label; a
 * tap on a row picks it, the back button leaves the screen. The side menu's SETTINGS row opens it
 * (app.children.ChildManagerImpl, "balance").
 */
public final class SettingsActivity extends ScreenActivity implements MenuView, ToolbarModel.Host {
    public ButtonWidget back;
    public TextWidget title;
    public ListWidget rows;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        title = new TextWidget(this);
        rows = new ListWidget(this);
        rows.rowFactory = Row::new;
        content.addView(back);
        content.addView(title);
        content.addView(rows);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FocusState title() {
        return title;
    }

    /** The screen's title (the menu presenter's toolbar text, TextGetter 10). */
    @Override
    public FocusState getMenuItems() {
        return title;
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    /** The settings screen has no action button in its toolbar. */
    @Override
    public Object getActionButton() {
        return null;
    }

    /** The rows (PropertyGetter 22). */
    @Override
    public ListModel getSelectedItem() {
        return rows;
    }

    /** One row: the item's icon and its label (app.callbacks.ItemCallback 25 fills them). */
    public static final class Row extends LinearLayout implements MenuView.MenuViewHeader {
        public final ImageWidget icon;
        public final TextWidget label;

        public Row(Context context) {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
            icon = new ImageWidget(context);
            label = new TextWidget(context);
            addView(icon);
            addView(label);
        }

        @Override
        public FocusState getHeaderIcon() {
            return icon;
        }

        @Override
        public ToolbarView getToolbar() {
            return label;
        }
    }
}
