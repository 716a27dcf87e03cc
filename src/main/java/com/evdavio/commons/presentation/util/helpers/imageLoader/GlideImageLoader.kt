/*
 * Loads images into ImageView targets through Glide, with one RequestManager chosen at
 * construction and bound to a non-application Context or to a Fragment. Most load methods start
 * from one lazily built RequestOptions instance, which is cloned before per-call settings such as
 * error drawables or rounded corners are added. loadWithCallback attaches ResourceReadyListener,
 * which runs a caller Callable once the image is ready. Failures inside that callback and during
 * pausing are logged with Timber and not rethrown.
 */
package com.evdavio.commons.presentation.util.helpers.imageLoader

import timber.log.Timber
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.evdavio.commons.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import glide.svg.SvgLayerListener
import java.util.concurrent.Callable

class GlideImageLoader : ImageLoader {
    /**
     * Fixed at construction, so every load from this instance follows the lifecycle of the Context
     * or Fragment passed in.
     */
    private val requestManager: RequestManager
    /**
     * Starts null and is filled on the first getRequestOptions call, then reused by every later
     * load.
     */
    private var requestOptions: RequestOptions? = null

    constructor(context: Context) {
        // Throws IllegalArgumentException for an Application, because Glide.with on it would tie
        // requests to the whole process rather than a screen.
        require(context !is Application) {
            "Don't use Application Context with Glide"
        }
        requestManager = Glide.with(context)
    }

    constructor(fragment: Fragment) {
        requestManager = Glide.with(fragment)
    }

    override fun loadImage(view: ImageView, url: String?) {
        // Uses the shared options plus an error placeholder, with animation turned off so the
        // image appears at once.
        requestManager
            .load(url)
            .dontAnimate()
            .apply(getRequestOptions().clone().error(R.drawable.image_error_placeholder))
            .into(view)
    }

    override fun loadThemedImage(view: ImageView, resId: Int) {
        // Decodes the resource id as a GIF, without the shared options and with no error drawable.
        requestManager
            .asGif()
            .load(resId)
            .into(view)
    }

    override fun loadSvgImage(view: ImageView, url: String?) {
        // Decodes into a PictureDrawable instead of a bitmap and adds a SvgLayerListener to the
        // request before loading.
        requestManager
            .`as`(PictureDrawable::class.java)
            .listener(SvgLayerListener())
            .load(url)
            .dontAnimate()
            .apply(getRequestOptions().clone().error(2131231839))
            .into(view)
    }

    override fun loadCroppedImage(view: ImageView, url: String?, radius: Int) {
        // optionalTransform skips the rounding for resource types that have no transformation
        // registered, instead of failing the load; Glide's RoundedCorners rejects a radius of zero
        // or less.
        requestManager
            .load(url)
            .apply(getRequestOptions().clone().optionalTransform(RoundedCorners(radius)).error(R.drawable.ic_placeholder))
            .into(view)
    }

    override fun loadWithoutAnimation(view: ImageView, url: String?) {
        // Applies the shared instance itself, not a clone, and sets no error drawable.
        requestManager
            .load(url)
            .dontAnimate()
            .apply(getRequestOptions())
            .into(view)
    }

    override fun loadWithCallback(
        view: ImageView,
        url: String?,
        radius: Int,
        onResourceReady: Callable<*>,
    ) {
        // The error drawable is set on the request builder after apply, not in the cloned options;
        // the listener sees only this request.
        requestManager
            .load(url)
            .apply(getRequestOptions().clone().optionalTransform(RoundedCorners(radius)))
            .error(R.drawable.ic_placeholder)
            .listener(ResourceReadyListener(onResourceReady))
            .into(view)
    }

    override fun cancelLoads(fragment: Fragment) {
        try {
            // Pauses rather than clears requests, using a RequestManager for the given fragment
            // and not the stored one; Glide.with throws IllegalStateException when the fragment is
            // detached or destroyed.
            Glide.with(fragment).pauseRequests()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    private fun getRequestOptions(): RequestOptions {
        if (requestOptions == null) {
            // DATA stores the original fetched bytes on disk, so transformed variants such as
            // different radii are rebuilt from one cached source.
            val diskCacheStrategy = DiskCacheStrategy.DATA
            // Hardware bitmaps are disallowed and ARGB_8888 is preferred, so decoded bitmaps stay
            // in software memory at full colour depth.
            requestOptions =
                RequestOptions()
                    .diskCacheStrategy(diskCacheStrategy)
                    .disallowHardwareConfig()
                    .format(DecodeFormat.PREFER_ARGB_8888)
        }
        // Cannot be null here, because the branch above assigns it whenever it was null.
        return requestOptions!!
    }

    /**
     * Runs the given Callable when a drawable is ready; its return value is ignored.
     */
    internal class ResourceReadyListener(
        private val onResourceReady: Callable<*>,
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            Timber.e(e, "Glide failed to load requested image.")
            // Returning false lets Glide go on to its normal failure handling, which shows the
            // error drawable on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Catches any exception from the callback and logs it, so it does not escape into
            // Glide's delivery of the result.
            try {
                onResourceReady.call()
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Returning false lets Glide still place the resource into the target after the
            // callback runs.
            return false
        }
    }

    private companion object
}
