/*
 * Defines the image loading operations used by views, plus companion factories that always return
 * GlideImageLoader and helpers that forward memory events to the app-wide Glide instance.
 */
package com.evdavio.commons.presentation.util.helpers.imageLoader

import android.app.Application
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.concurrent.Callable

interface ImageLoader {
    fun loadImage(view: ImageView, url: String?)
    fun loadThemedImage(view: ImageView, resId: Int)
    fun loadCroppedImage(view: ImageView, url: String?, radius: Int)
    fun loadSvgImage(view: ImageView, url: String?)
    fun cancelLoads(fragment: Fragment)
    fun loadWithCallback(
        view: ImageView, url: String?,
        radius: Int, onResourceReady: Callable<*>,
    )

    fun loadWithoutAnimation(view: ImageView, url: String?)

    companion object Default {
        // Throws IllegalArgumentException when given an Application, through GlideImageLoader's
        // constructor check.
        fun newInstance(context: Context): ImageLoader {
            return GlideImageLoader(context)
        }

        fun newInstance(fragment: Fragment): ImageLoader {
            return GlideImageLoader(fragment)
        }

        // Passes the platform trim level to Glide unchanged, and Glide uses it to decide how much
        // of its caches to release.
        fun trimMemory(
            app: Application,
            level: Int,
        ) {
            Glide.get(app).trimMemory(level)
        }

        // Empties Glide's memory caches; Glide requires this call on the main thread.
        fun clearMemory(app: Application) {
            Glide.get(app).clearMemory()
        }
    }
}
