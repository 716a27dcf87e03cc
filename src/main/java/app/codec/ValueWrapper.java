/*
 * Abstract base declaring int, string and flag accessors that subclasses supply.
 */
package app.codec;

public abstract class ValueWrapper {
    public abstract int getIntValue();

    public abstract String getStringValue();

    public abstract boolean isFlagSet();
}
