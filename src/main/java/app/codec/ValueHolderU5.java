/*
 * Mutable holder with one public untyped slot, value, which stays null until it is set.
 */
package app.codec;

public final class ValueHolderU5 {

    public Object value;
}
