/*
 * Turns navigation callbacks into activity launches or a bus event. Three callbacks resolve the
 * configured class name by reflection and start that activity from the application context, with
 * the ids passed as intent extras. onReset starts no activity; it posts a NavigationEvent on the
 * default EventBus for its subscribers to handle.
 */
package app.pelladex

import android.content.Intent
import app.callbacks9.TimerCallbacks
import app.core.MainApplication
import app.events.NavigationEvent
import org.greenrobot.eventbus.EventBus

class ActivityNavigator(
    private val appContext: MainApplication,
    private val activityClassName: String
) : TimerCallbacks {
    override fun onTick(tabIndex: Int, sportId: Long) {
        // The class name is resolved on every call, and Class.forName throws
        // ClassNotFoundException if the name matches no class.
        val activityClass = Class.forName(activityClassName)
        val intent = Intent(appContext, activityClass)
        // CLEAR_TOP reuses an instance already in the task and finishes activities above it
        // instead of stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK is required because startActivity is called on an application context rather
        // than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sportId", sportId)
        intent.putExtra("EXTRA_SPORT_TAB_INDEX", tabIndex)
        appContext.startActivity(intent)
    }

    override fun onElapsed(sportId: Long, meetingId: Long) {
        val activityClass = Class.forName(activityClassName)
        val intent = Intent(appContext, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sportId", sportId)
        intent.putExtra("meetingId", meetingId)
        appContext.startActivity(intent)
    }

    override fun onReset() {
        EventBus.getDefault().post(NavigationEvent(null, NavigationEvent.Type.OVERALL, null))
    }

    override fun onRangeChanged(sportId: Long, meetingId: Long, eventId: Long, couponGroupId: Long) {
        val activityClass = Class.forName(activityClassName)
        val intent = Intent(appContext, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sportId", sportId)
        intent.putExtra("meetingId", meetingId)
        intent.putExtra("eventId", eventId)
        intent.putExtra("couponGroupId", couponGroupId)
        appContext.startActivity(intent)
    }
}
