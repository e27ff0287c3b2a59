/*
 * Kinds of payment a PaymentOrder carries as its category.
 */
package app.payment3;

public enum PaymentCategory
{
	ANY, 
	TOP_UP, 
	PAYMENT, 
	FINE, 
	AUTHORIZATION;
}
