/*
 * Starts a platform ContentInfo.Builder for the given clip data and source, leaving callers to set
 * further fields and build.
 */
package app.platform;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder createBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
