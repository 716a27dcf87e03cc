/*
 * Marker interface with no members, used as the argument type of ResultCallback.onResult.
 */
package app.codec;

public interface ResultValue {}
