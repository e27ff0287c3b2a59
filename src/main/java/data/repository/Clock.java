/*
 * Supplies the current time in milliseconds through an interface instead of a static call.
 */
package data.repository;

public interface Clock {

    long currentTimeMillis();

}
