package app.pelladex.ui

import android.view.View
import org.greenrobot.eventbus.EventBus

/** Tap on a leg's action icon; [kind] 0 posts the tapped leg on the default event bus. */
class ItemActionClickListener(private val leg: OutcomeLegData, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            EventBus.getDefault().post(leg)
        }
    }
}
