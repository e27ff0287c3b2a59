package app.location;

/** A problem found by a location check; the location flow asks for the permission first. */
public enum LocationIssue {
    LOCATION_PERMISSION_INFO
}
