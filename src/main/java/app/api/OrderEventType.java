/*
 * Three kinds of order event, identified only by name and ordinal.
 */
package app.api;

public enum  OrderEventType {
	COMPLETED_ORDER,
	CANCELLED_ORDER,
	ACTIVITY
}
