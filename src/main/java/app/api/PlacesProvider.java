/*
 * Places data providers, each with a fixed integer code starting at 0.
 */
package app.api;

public enum  PlacesProvider {
	FOURSQUARE(0),
	GOOGLE(1);

	public final int code;

	private PlacesProvider(int code) { this.code = code; }

}
