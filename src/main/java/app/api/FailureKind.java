/*
 * Names two kinds of failure: authorization and permission.
 */
package app.api;

public enum FailureKind {
	
	AUTHORIZATION_FAILURE,
	PERMISSION_FAILURE,
	;

	private FailureKind() {
	}
}
