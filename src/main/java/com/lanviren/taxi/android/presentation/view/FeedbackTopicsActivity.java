package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.topics.TopicsView;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import focus.FocusState;
import models.ListModel;

/** Hosts the feedback topics; ActivityNavigator starts it with the screen's controller id. */
public final class FeedbackTopicsActivity extends ScreenActivity implements TopicsView {
    public TextWidget title;
    public ListWidget topics;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextWidget(this);
        topics = new ListWidget(this);
        content.addView(title);
        content.addView(topics);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FocusState getState() {
        return title;
    }

    @Override
    public ListModel getTopicsModel() {
        return topics;
    }
}
