/*
 * Sets a SearchBar's handwriting bounds offsets, applying the given left and right values with
 * zero top and bottom.
 */
package androidx.compose.foundation.text.input.internal;

import com.google.android.material.search.SearchBar;

public final class z_2 {
    public static void c(SearchBar searchBar, float offsetLeft, float offsetRight) {
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0.0f, offsetRight, 0.0f);
    }
}
