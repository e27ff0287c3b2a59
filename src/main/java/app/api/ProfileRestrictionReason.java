/*
 * Lists one restriction reason; every constant gets wireValue 1.
 */
package app.api;

public enum ProfileRestrictionReason {
	
	TOO_MANY_CANCELLATIONS,
	;

	public final int wireValue;

	private ProfileRestrictionReason() {
		wireValue = 1;
	}
}
