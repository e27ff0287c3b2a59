/*
 * Single-constant enum whose only value, HAS_ACTIVE_ORDERS, carries code 1.
 */
package app.api;

public enum ActiveOrdersState {
    HAS_ACTIVE_ORDERS;
    public final int code;
    ActiveOrdersState() {this.code = 1;}
}
