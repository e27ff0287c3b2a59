/*
 * Outcomes of a code verification, with codes starting at 1, so SUCCEEDED has code 1 but ordinal
 * 0.
 */
package app.api;

public enum  VerificationResult {
	SUCCEEDED(1),
	CODE_DOES_NOT_MATCH(2),
	CODE_IS_EXPIRED(3),
	TOO_MANY_ATTEMPTS(4),
	CODE_NOT_FOUND(5),
	INVALID_IDENTITY(6);

	public final int code;

	private VerificationResult(int code) { this.code = code; }

}
