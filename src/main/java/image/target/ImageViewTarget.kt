/*
 * Shows image-load results in an ImageView and keeps animated drawables in step with a lifecycle.
 * The load callbacks send placeholder, success and error drawables through setDrawable, which
 * stops the old drawable's animation before swapping it. The lifecycle callbacks onStart and
 * onStop set started, and updateAnimation then starts or stops whichever drawable is current.
 */
package image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import transition.TransitionTarget

class ImageViewTarget(val imageView: ImageView) : ViewTarget<ImageView>,
    TransitionTarget,
    DefaultLifecycleObserver {

    /**
     * Set only by the lifecycle callbacks. It is false until onStart(owner), so a drawable set
     * before then stays stopped.
     */
    var started: Boolean = false

    override val view: ImageView
        get() {
            return imageView
        }

    override fun getDrawable(): Drawable? {
        return imageView.drawable
    }


    fun updateAnimation() {
        val drawable = imageView.drawable
        // Drawables that are not Animatable are left as they are.
        val target = drawable as? Animatable ?: return
        if (started) target.start() else target.stop()
    }

    fun setDrawable(drawable: Drawable?) {
        // The outgoing drawable is stopped first, so an animation that is no longer shown does not
        // keep running.
        val previousDrawable = imageView.drawable
        (previousDrawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    /**
     * Two targets are equal when they wrap the same ImageView, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ImageViewTarget) {
            if (imageView == other.imageView) return true
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun onError(error: Drawable?) {
        setDrawable(error)
    }

    override fun onStart(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        setDrawable(result)
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

}
