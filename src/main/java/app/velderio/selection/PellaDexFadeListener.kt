package app.velderio.selection

import android.animation.Animator
import android.animation.ObjectAnimator
import app.pelladex.rows.PellaDexLegRow
import animators.SimpleAnimatorListener

class PellaDexFadeListener(val viewHolder: PellaDexRowViewHolder, val row: PellaDexLegRow) : SimpleAnimatorListener() {
  override fun onAnimationCancel(animation: Animator) {
  }

  /**
   * When the fade-in ends, fade the divider back out and clear completed so a later bind doesn't
   * replay it.
   */
  override fun onAnimationEnd(animation: Animator) {
    ObjectAnimator.ofFloat(viewHolder.binding.dividerView, "alpha", 0f).apply {
      duration = 500
      start()
    }
    row.completed = false
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
