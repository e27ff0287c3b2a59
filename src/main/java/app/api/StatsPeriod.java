/*
 * Reporting periods whose codes start at 1, so each code is one more than its ordinal.
 */
package app.api;

public enum  StatsPeriod {
	DAY(1),
	WEEK(2),
	MONTH(3),
	LAST_30_DAYS(4);

	public final int code;

	private StatsPeriod(int code) { this.code = code; }

}
