/*
 * Captures a holder's current value as a MessageE5; any other type fails with ClassCastException.
 */
package app.codec;

public final class ValueWrapperV5 {

    public final MessageE5 message;

    public ValueWrapperV5(ValueHolderU5 holder) {
        this.message = (MessageE5) holder.value;
    }
}
