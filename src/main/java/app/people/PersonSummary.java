package app.people;

/**
 * The person the personal data form is filled for, as its hint shows them: the summary line and
 * the name of their region.
 */
public final class PersonSummary {
    public final String summaryValue;
    public final String regionName;

    public PersonSummary(String summaryValue, String regionName) {
        this.summaryValue = summaryValue;
        this.regionName = regionName;
    }

    public String getSummaryValue() {
        return summaryValue;
    }

    public String getRegionName() {
        return regionName;
    }
}
