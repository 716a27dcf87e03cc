/*
 * Lists two attribute resource ids in a fixed order so they can be used as one array.
 */
package app.resources;

public final class ResourceIds {

    public static final int[] resourceIds = {R.attr.immersive_scrollable_full_height, R.attr.overlap_next_section};
}
