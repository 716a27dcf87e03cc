package app.pelladex.ui

import android.view.View
import calrinex.filter.rows.CalrinexFilterCourseViewHolder
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import app.renderable2.EventRenderable
import flags.RaceCourseFilterEvent as CourseFilterSelected
import menuevents.NavigationSectionSelected
import navigation.NavigationSectionViewHolder
import toggle.AnimatedToggle

// type selects how target is handled on click
class ViewClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = target
        // One listener class serves several screens. The type must match the runtime class of
        // target, or the cast throws ClassCastException.
        // 0 and 7 and above are in ViewClickListenerOtherVersionCases.
        when (type) {
            1 -> {
                val holder = target as CalrinexFilterCourseViewHolder
                val bus = holder.bus
                val item = holder.item as EventRenderable
                val position = item.day
                val id = item.meetingId
                val title = item.label
                val ids = item.eventIds
                val subtitle = item.subtitle
                // The race picker opens on the row's day, meeting and events.
                val event = CourseFilterSelected(position, id, ids)
                // A sticky post keeps the event for subscribers that register after the click.
                bus.postSticky(event)
            }
            2 -> {
                val fragment = target as LoginFactorOneFragment
                val username = fragment.usernameInput.text.toString()
                val password = fragment.passwordInput.text.toString()
                // The clicked view is disabled before any check runs, so further taps on it are
                // ignored.
                view.isEnabled = false
                view.tag = null
                // The login presenter checks the connection and the fields, shows loading and
                // starts the login with the fraud blackbox.
                fragment.presenter.processLogin(username, password)
            }
            3 -> {
                val holder = target as NavigationSectionViewHolder
                val bus = holder.bus
                val section = holder.item.type
                val title = holder.item.title
                val items = holder.item.items
                bus.postSticky(NavigationSectionSelected(section, title, items))
            }
            4 -> {
                (target as TimeOutFragment.SuccessDialogFragment).dismiss()
            }
            5 -> {
                val toggle = target as AnimatedToggle
                // Running animations are stopped first so the forward and backward animators never
                // overlap.
                toggle.stopAnimations()
                // The clicked view's id picks the direction. Any other id only stops the
                // animations.
                if (view.id == 2131428571) {
                    toggle.forwardAnimator.start()
                } else if (view.id == 2131428570) {
                    toggle.backwardAnimator.start()
                }
            }
            6 -> {
                (target as QuickDepositDialog).closeDialog()
            }
        }
    }
}
