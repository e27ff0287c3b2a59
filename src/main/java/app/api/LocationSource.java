/*
 * Location origins with integer codes; no constant uses code 2.
 */
package app.api;

public enum LocationSource {
    GPS(0), NETWORK(1), UNDEFINED(3), ADDRESS(4), FUSED(5);
    public final int code;
    LocationSource(int code) {this.code = code;}
}
