/*
 * Builds the feedback detail screen as one vertical column of widgets and hands each widget to the
 * screen's presenter through the getters of DetailView and its host interfaces. The widgets are
 * created in onCreate before ScreenActivity.onCreate runs, so the getters return set fields once
 * the presenter attaches. The comment widget is returned by two getters, as the click stream and
 * as the text input, so both roles share one view's state. Toasts are routed back through the
 * activity itself.
 */
package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.detail.DetailView;
import app.presenter3.InputViewModel;
import app.widget.NoticeWidget;
import app.widget.ObservableWidget;
import app.widget.TextInputWidget;
import app.widget.ToastWidget;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.CommentWidget;
import com.lanviren.taxi.android.presentation.widget.ImageWidget;
import com.lanviren.taxi.android.presentation.widget.NoticeWidgetView;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import focus.FocusState;
import focus.FooterState;
import focus.HeaderState;
import focus.InfoState;

/**
 * Hosts a feedback topic's detail comment; ActivityNavigator starts it with the screen's controller
 * id. The comment field is both the details the user types and the input the presenter suggests a
 * text in; a toast is shown as the system's toast.
 */
public final class FeedbackDetailsActivity extends ScreenActivity implements DetailView, InputViewModel.Host, ToastWidget {
    public ImageWidget back;
    public TextWidget title;
    public TextWidget header;
    public TextWidget info;
    public CommentWidget comment;
    public TextWidget footer;
    public ButtonWidget send;
    public NoticeWidgetView notices;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Children are added in this order, so they stack top to bottom from the back image down
        // to the notices.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ImageWidget(this);
        title = new TextWidget(this);
        header = new TextWidget(this);
        info = new TextWidget(this);
        comment = new CommentWidget(this);
        footer = new TextWidget(this);
        send = new ButtonWidget(this);
        notices = new NoticeWidgetView(this);
        content.addView(back);
        content.addView(title);
        content.addView(header);
        content.addView(info);
        content.addView(comment);
        content.addView(footer);
        content.addView(send);
        content.addView(notices);
        setContentView(content);
        // Called last because the presenter attaching here reads the fields set above; run first,
        // it would find them null.
        super.onCreate(savedInstanceState);
    }

    @Override
    public FocusState title() {
        return title;
    }

    @Override
    public InfoState getInfo() {
        return info;
    }

    @Override
    public HeaderState getHeaderState() {
        return header;
    }

    @Override
    public FooterState getFooterState() {
        return footer;
    }

    @Override
    public ObservableWidget<String> detailsClicks() {
        return comment;
    }

    @Override
    public Object getLabel() {
        return send;
    }

    @Override
    public Object getBackButton() {
        return back;
    }

    @Override
    public TextInputWidget getInput() {
        return comment;
    }

    @Override
    public NoticeWidget getNotices() {
        return notices;
    }

    /**
     * The activity is its own toast widget, so the presenter's toasts arrive at showToast below.
     */
    @Override
    public ToastWidget getToast() {
        return this;
    }

    /**
     * Android offers only two toast lengths, so the duration picks one: 3500 ms exceeds 2000 and
     * gives LENGTH_LONG, while 2000 ms or less gives LENGTH_SHORT; the animated flag is not used.
     */
    @Override
    public void showToast(String text, boolean animated, long durationMs) {
        Toast.makeText(this, text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
