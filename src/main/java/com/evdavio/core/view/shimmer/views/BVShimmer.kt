package com.evdavio.core.view.shimmer.views

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The screens' loading placeholder: a shimmer layout that shows itself and shimmers while content
 * loads, and stops and hides once it has loaded.
 */
open class BVShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    fun startLoading() {
        visibility = VISIBLE
        startShimmer()
    }

    fun stopLoading() {
        stopShimmer()
        visibility = GONE
    }

    fun start() = startLoading()

    fun stop() = stopLoading()
}
