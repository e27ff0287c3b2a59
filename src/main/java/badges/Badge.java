package badges;

/** A badge on a list row: its text and the value it counts. */
public interface Badge {
    String getText();

    Object getBadgeValue();
}
