/*
 * Holds attribute id arrays for obtainStyledAttributes, listed in ascending order; each trailing
 * comment gives the TypedArray index of that entry.
 */
package app.callbacks6;

public final class StyleableIds {

    /**
     * BaseTextInput reads index 1 as errorAppearanceId and index 0 as errorStyleId.
     */
    public static final int[] textInputAttrs = {
            2130969122, // 0
            2130969763, // 1
    };

    public static final int[] iconAttrs = {
            2130970009, // 0
            2130970010, // 1
            2130970011, // 2
            2130970012, // 3
            2130970013, // 4
            2130970014, // 5
            2130970015 // 6
    };

    public static final int[] colorAttrs = {
            2130969012, // 0
            2130969013, // 1
            2130969014, // 2
            2130969015, // 3
            2130969016, // 4
            2130969017, // 5
            2130969018, // 6
            2130969019, // 7
            2130969020, // 8
            2130969021, // 9
            2130969022, // 10
    };
}
