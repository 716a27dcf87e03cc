package glide.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/*
* Draws the image view that shows a loaded SVG with a software layer,
* and clears the layer again when loading fails.
*  */
class SvgLayerListener() : RequestListener<PictureDrawable> {
    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Throws ClassCastException if the target is not an ImageViewTarget.
        val view = (target as ImageViewTarget<*>).view
        // Draws the PictureDrawable on a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide still set the drawable on the target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        val view = (target as ImageViewTarget<*>).view
        // Clears the software layer that an earlier success may have set.
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }
}
