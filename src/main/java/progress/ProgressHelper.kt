package progress

import android.view.View
import android.widget.ProgressBar
import com.evdavio.feature.casino.R

/** Keeps the screen's progress bar (fragment_progress) once the fragment's view is bound. */
class ProgressHelper {
    var progressView: ProgressBar? = null

    fun bind(view: View) {
        progressView = view.findViewById(R.id.fragment_progress)
    }
}
