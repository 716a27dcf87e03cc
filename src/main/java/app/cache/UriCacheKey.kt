package app.cache

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import app.viewtarget.MapperContext

/** Append the night mode configuration bits to the cache key for `android.resource` [Uri]s. */
internal class UriCacheKey : CacheKeyFactory<Uri> {

    override fun key(value: Uri, context: MapperContext): String {
        // Only resource URIs can resolve to night-qualified resources; other schemes keep the
        // plain string as key.
        return if (value.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Masking keeps only the night bits, so night mode adds "-32" and no other uiMode
            // bits.
            val uiMode = context.context.resources.configuration.uiMode
            "$value-${uiMode and UI_MODE_NIGHT_MASK}"
        } else {
            value.toString()
        }
    }
}
