/*
 * Holds one static method, c, whose body is empty and does nothing.
 */
package androidx.compose.foundation.text.input.internal;

public final class w_2 {
    public static void c() {
    }
}
