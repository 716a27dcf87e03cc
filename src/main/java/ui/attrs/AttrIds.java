/*
 * Holds a single attribute id, read as TypedArray index 0.
 */
package ui.attrs;

public final class AttrIds {

    public static final int[] attrs = {
            16842948, // 0
    };
}
