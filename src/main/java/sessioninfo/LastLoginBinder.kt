package sessioninfo

import android.widget.TextView
import androidx.lifecycle.Observer
import com.evdavio.bettingapp.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Shows the login time (ISO-8601 UTC from the backend) in the device's time zone; text it can't read as it came. */
class LastLoginBinder(private val view: TextView) : Observer<String> {
    override fun onChanged(value: String) {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val shown = runCatching { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK).format(parser.parse(value)!!) }.getOrDefault(value)
        view.text = view.context.getString(R.string.session_info_last_login, shown)
    }
}
