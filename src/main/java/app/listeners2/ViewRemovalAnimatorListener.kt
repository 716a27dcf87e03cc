/*
 * Removes the given view from the activity's verification layout when an animation ends;
 * onAnimationEnd also fires after a cancel, so cancelling removes the view too.
 */
package app.listeners2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity

class ViewRemovalAnimatorListener(val activity: AccountVerificationActivity, val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.kycLayout.removeView(view)
    }
}
