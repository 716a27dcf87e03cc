// Library internals (media3 PlayerControlView settings-row click) merged by R8 into ActionClickListener; nothing
// in the program creates this kind.
package calrinex.filter.rows

import android.view.View
import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

class ActionClickListenerLibraryCases(val host: Any, val index: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (index) {
            5 -> {
                // host is media3's private settings row holder; its control view and the view's
                // settings members are private, so they are read reflectively.
                val holder = host as androidx.recyclerview.widget.RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                val controlView = holder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(holder) as PlayerControlView
                fun member(name: String): Any? = PlayerControlView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(controlView)
                val display = PlayerControlView::class.java.getDeclaredMethod("displaySettingsWindow", RecyclerView.Adapter::class.java, View::class.java).apply { isAccessible = true }
                val anchor = member("settingsButton") as View?
                // Positions 0 (playback speed) and 1 (audio track) open their page at the settings
                // button. If it is null, the !! throws NullPointerException. Any other position
                // dismisses the settings window.
                if (position == 0) {
                    display.invoke(controlView, member("playbackSpeedAdapter"), anchor!!)
                } else if (position == 1) {
                    display.invoke(controlView, member("audioTrackSelectionAdapter"), anchor!!)
                } else {
                    (member("settingsWindow") as PopupWindow).dismiss()
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
