/*
 * Decodes an input stream into an Svg value wrapped as a Glide resource, and turns SVG parse
 * failures into an IOException so the load fails.
 */
package glide.svg

import app.image.decode.ConstantResource
import app.util.numeric.Svg
import com.caverock.androidsvg.SVGParseException
import engine.Resource
import load.Options
import load.ResourceDecoder
import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, Svg> {

    /**
     * Claims every stream without inspecting it, so registration order decides when this decoder
     * is tried.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<Svg> {
        // The requested width and height are ignored here; sizing happens in the transcoder.
        return try {
            val svg = Svg.fromStream(source)
            ConstantResource(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
