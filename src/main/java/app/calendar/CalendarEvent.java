package app.calendar;

/** An event to put in the user's calendar: its title, where it is, a description and its start (ms). */
public final class CalendarEvent {
    public final String title;
    public final String location;
    public final String description;
    public final Long startTime;

    public CalendarEvent(String title, String location, String description, Long startTime) {
        this.title = title;
        this.location = location;
        this.description = description;
        this.startTime = startTime;
    }
}
