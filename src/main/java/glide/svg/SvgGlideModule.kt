/*
 * Registers SVG support with Glide: streams decode to Svg, and Svg transcodes to a square
 * PictureDrawable whose side is the icon_default_dimension resource in pixels.
 */
package glide.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import app.util.numeric.Svg
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import module.RegistryModule
import java.io.InputStream

class SvgGlideModule : RegistryModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val iconDimension = context.resources.getDimensionPixelSize(R.dimen.icon_default_dimension).toFloat()
        registry.register(
            Svg::class.java,
            PictureDrawable::class.java,
            SvgDrawableTranscoder(iconDimension, iconDimension)
        )
        // Appended, so decoders already registered in this bucket for streams to Svg are tried
        // before this one.
        registry.append("legacy_append", InputStream::class.java, Svg::class.java, SvgDecoder())
    }
}
