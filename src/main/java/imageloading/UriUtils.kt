package imageloading

import android.content.ContentResolver
import android.net.Uri

object UriUtils {
    /** A file URI under the app's assets ("file:///android_asset/..."). */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset"
}
