package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.mapcard.MapCard;
import app.widget.ObservableWidget;

import binding.RangeTarget;

import com.lanviren.taxi.android.presentation.ScreenActivity;

import focus.EnabledRunnableField;
import focus.ViewElement;
import focus.ViewHolderBase;

import java.util.Calendar;
import java.util.function.Consumer;

import screen.ScreenView;

/**
 * The pre-order time screen (app.payment.PreorderTimePresenter, whose view presenter is
 * screen.ScreenPresenter): its banner and footer lines, its header, the time picked with the range
 * it may lie in, the line under it, and the button that books at the time (its card). A time the
 * user picks on the time's plain picker (a date and a clock time) goes to the screen's time input.
 */
public final class PassengerPreorderTimeActivity extends ScreenActivity implements ScreenView {
    public Line banner;
    public Line footer;
    public Text header;
    public Picker time;
    public Text tertiary;
    public MapCard book;
    /** The screen's primary action (no widget of its own here). */
    public final EnabledRunnableField primary = new EnabledRunnableField();

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        banner = add(content, new Line(this));
        header = new Text(content, add(content, new TextView(this)));
        time = new Picker(content, add(content, new TextView(this)));
        tertiary = new Text(content, add(content, new TextView(this)));
        book = new MapCard(content, add(content, new TextView(this)).getId());
        footer = add(content, new Line(this));
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private static <V extends View> V add(LinearLayout parent, V view) {
        view.setId(View.generateViewId());
        parent.addView(view);
        return view;
    }

    @Override
    public ViewElement getBanner() {
        return banner;
    }

    @Override
    public MapCard getDetails() {
        return book;
    }

    @Override
    public ViewElement getFooter() {
        return footer;
    }

    @Override
    public ViewHolderBase getHeader() {
        return header;
    }

    @Override
    public EnabledRunnableField getPrimary() {
        return primary;
    }

    @Override
    public ViewHolderBase getSecondary() {
        return time;
    }

    @Override
    public ViewHolderBase getTertiary() {
        return tertiary;
    }

    /** A line of the screen that shows and hides. */
    public static final class Line extends TextView implements ViewElement {
        public Line(Context context) {
            super(context);
        }

        @Override
        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** A text of the screen. */
    public static class Text extends ViewHolderBase<TextView> {
        Text(View parent, TextView view) {
            super(parent, view.getId());
        }

        @Override
        public void setValue(String value) {
            view.setText(value);
        }
    }

    /**
     * The time: its text, the range it may lie in, and below it the plain picker of a date and a
     * clock time, whose each change is picked (the device's time of that minute, in ms).
     */
    public static final class Picker extends Text implements RangeTarget, ObservableWidget<Object> {
        public final DatePicker date;
        public final TimePicker clock;
        public long start;
        public long end;
        private Consumer<Object> listener;

        Picker(LinearLayout parent, TextView view) {
            super(parent, view);
            date = add(parent, new DatePicker(parent.getContext()));
            clock = add(parent, new TimePicker(parent.getContext()));
            clock.setIs24HourView(true);
            date.setOnDateChangedListener((picker, year, month, day) -> pick());
            clock.setOnTimeChangedListener((picker, hour, minute) -> pick());
        }

        private void pick() {
            Calendar at = Calendar.getInstance();
            at.clear();
            at.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), clock.getHour(), clock.getMinute());
            if (listener != null) {
                listener.accept(at.getTimeInMillis());
            }
        }

        @Override
        public void setRange(long start, long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void setListener(Consumer<Object> listener) {
            this.listener = listener;
        }
    }
}
