/*
 * Static wrappers: one opens a content URI as an asset of any image subtype, passing options
 * through with no cancellation signal; the other creates a RenderNode with a fixed debug name.
 */
package app.compat2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ImageAssetRenderHelper {
    public static AssetFileDescriptor openImageAsset(ContentResolver instance, Uri uri, Bundle bundle) throws FileNotFoundException {
        // FileNotFoundException from the resolver passes straight to the caller.
        return instance.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }
}
