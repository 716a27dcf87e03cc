package app.features;

import android.net.Uri;

public final class UriConstants {
    public static final int DEFAULT_VALUE;

    static {
        // The value is always 0. The static block runs once, when the class is first used.
        DEFAULT_VALUE = 0x0;
        // The parsed values are not kept.
        Uri.parse("*");
        Uri.parse("");
    }
}
