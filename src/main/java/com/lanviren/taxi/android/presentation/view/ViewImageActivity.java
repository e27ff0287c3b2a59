package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ImageWidget;
import focus.ButtonComponent;
import focus.ImageComponent;
import imageviewer.ImageViewerView;

/** Hosts the image viewer; ActivityNavigator starts it with the screen's controller id. */
public final class ViewImageActivity extends ScreenActivity implements ImageViewerView {
    public ButtonWidget close;
    public ImageWidget image;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        image = new ImageWidget(this);
        content.addView(close);
        content.addView(image);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ButtonComponent button() {
        return close;
    }

    @Override
    public ImageComponent image() {
        return image;
    }
}
