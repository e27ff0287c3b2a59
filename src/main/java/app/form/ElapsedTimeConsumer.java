/*
 * Turns each elapsed-milliseconds value into a progress fraction and a minutes-and-seconds label
 * on the view's AmountViewModel. The label is passed through the active route's timer format
 * before it is set on sliderField.
 */
package app.form;

import app.time.TimeFormatter;

import java.util.function.Consumer;

public final class ElapsedTimeConsumer implements Consumer {

    public final TimerView view;

    public final long totalMillis;

    @Override
    public final void accept(Object arg) {
        var progress = (Long) arg;
        long elapsed = progress;
        // Example: 30000 of 120000 total gives 0.25; this is float division, so a zero total
        // yields an infinite or NaN fraction rather than an exception.
        float fraction = (float) elapsed / totalMillis;
        var state = (AmountViewModel) view.model;
        state.progressField.setValue(fraction);
        TimeFormatter formatter = view.getTimeFormatter();
        boolean negative = elapsed < 0L;
        long abs = Math.abs(elapsed);
        // Builds "m:ss", prefixed with a minus sign for negative values
        StringBuilder builder = new StringBuilder();
        if (negative) {
            builder.append("-");
        }
        // For -65000: minutes are 65000/60000 = 1 and seconds are 5000/1000 = 5, which is below
        // 10, so a formatted 0 is inserted before the 5.
        long seconds = abs % 60000L / 1000L;
        builder.append(formatter.format(abs / 60000L));
        builder.append(":");
        if (seconds < 10L) {
            builder.append(formatter.format(0L));
        }
        String time = builder.append(formatter.format(seconds)).toString();
        String text = view.getActiveRoute().formatTimer(time);
        state.sliderField.setValue(text);
    }

    public ElapsedTimeConsumer(TimerView view, long totalMillis) {
        this.view = view;
        this.totalMillis = totalMillis;
    }
}
