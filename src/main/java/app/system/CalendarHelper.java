package app.system;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import app.calendar.CalendarEvent;

/** Adds events to the user's calendar through the calendar app (the user confirms there). */
public final class CalendarHelper {
    public final Context context;

    public CalendarHelper(Context context) {
        this.context = context;
    }

    /** Opens the calendar app's new-event screen filled in with the event. */
    public void addEvent(CalendarEvent event) {
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (event.startTime != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime.longValue());
        }
        context.startActivity(intent);
    }
}
