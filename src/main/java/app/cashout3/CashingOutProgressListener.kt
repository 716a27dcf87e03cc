/*
 * Drives a progress bar from an integer animator: each frame sets the bar's progress to the
 * animated value and fades its tint in, from transparent at 0 to opaque at 100.
 */
package app.cashout3

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.graphics.ColorUtils
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashingOutStateView

class CashingOutProgressListener(
  val progressBar: ProgressBar,
  val stateView: CashingOutStateView,
  val tintColor: Int
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animator: ValueAnimator) {
    val value = animator.animatedValue as Int
    progressBar.apply {
      progress = value
      // progress 0..100 scaled to a 0..255 alpha
      val alpha = value * 255 / 100
      // At 50 the alpha is 50 * 255 / 100 = 127 by integer division; the Int cast above throws if
      // the animator yields another type.
      progressTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(tintColor, alpha))
    }
  }
}
