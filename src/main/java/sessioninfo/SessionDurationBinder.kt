package sessioninfo

import android.widget.TextView
import androidx.lifecycle.Observer
import com.evdavio.bettingapp.R

/** Shows how long the session has lasted. */
class SessionDurationBinder(private val view: TextView) : Observer<String> {
    override fun onChanged(value: String) {
        view.text = view.context.getString(R.string.session_info_duration, value)
    }
}
