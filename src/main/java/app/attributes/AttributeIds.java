/*
 * Holds five fixed int arrays, set once in a static initializer and exposed as public static
 * fields.
 */
package app.attributes;

public final class AttributeIds {
    public static final int[] switchAttrs;
    public static final int[] tabAttrs;
    public static final int[] textInputAttrs;
    public static final int[] buttonAttrs;
    public static final int[] chipAttrs;
    static {
        switchAttrs = new int[]{2130968618, 2130968620};
        tabAttrs = new int[]{2130968639};
        textInputAttrs = new int[]{2130969853, 2130969910, 2130969911};
        buttonAttrs = new int[]{2130968855, 2130969160, 2130969161, 2130970017, 2130970018, 2130970019, 2130970020};
        // The last four values are the same as the last four of buttonAttrs.
        chipAttrs = new int[]{2130969816, 2130970017, 2130970018, 2130970019, 2130970020};
    }
}
