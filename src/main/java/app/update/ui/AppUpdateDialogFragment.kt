/*
 * Shows the app-update prompt and reports the user's choice back to the host activity. onAttach
 * takes the host as the listener, and onCreateView builds the dialog from the argument Bundle: the
 * title, whether the device can run the update, the message, the button label and whether the
 * update is mandatory. onViewCreated then gives the host's appUpdateManager the download URL and
 * the file name taken from it. The host must implement AppUpdateListener and must be a
 * SplashActivity, and the arguments must be set before the view is created.
 */
package app.update.ui

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.analytics.LimitAnalytics
import app.compat.toSpannedHtml
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import providers3.AppDownloader

/**
 * Dialog fragment shown when a new version of the app is available,
 * which provides information and prompts the user to update it.
 */
class AppUpdateDialogFragment : DialogFragment() {

    /**
     * It is taken from the host activity in onViewCreated and is null before that.
     */
    private var updateViewModel: AppDownloader? = null

    /**
     * It is assigned in onAttach, before onCreateView sets up the click handlers that call it.
     */
    lateinit var listener: AppUpdateListener
    /**
     * onCreateView finds it and hides it, and it stays null until the view exists.
     */
    var progressBar: ProgressBar? = null
    var dialogShown: Boolean = false

    interface AppUpdateListener {
        fun onUpdateRequested()
        fun onUpdateDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast failure is rethrown with a message naming the host, so a host without
            // AppUpdateListener fails at attach time rather than on the first click.
            listener = context as AppUpdateListener
        } catch (castException: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement OnAppUpdateRequestListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppUpdateDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView = inflater.inflate(R.layout.dialog_app_update, container)

        progressBar = dialogView.findViewById(R.id.progress_bar)
        progressBar!!.visibility = View.INVISIBLE

        // Each arguments!! throws if the fragment was created without a Bundle, and every key
        // below is read from that same Bundle.
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = arguments!!.getString("ARG_TITLE")

        // A compatible device gets the supplied message and a visible update button. Any other
        // device gets a fixed unsupported-device message, and the button is removed.
        if (arguments!!.getBoolean("APP_COMPATIBLE_WITH_DEVICE_SDK")) {
            val additionalMsg = arguments!!.getString("ARG_ADDITIONAL_MESSAGE")

            dialogView.findViewById<TextView>(R.id.message).apply {
                // ScrollingMovementMethod lets a long message scroll inside its TextView.
                movementMethod = ScrollingMovementMethod()
                text = additionalMsg.toSpannedHtml()
            }

            val updateButtonLabel = arguments!!.getString("ARG_BUTTON_LABEL")
            dialogView.findViewById<TextView>(R.id.tv_update_button).apply {
                setOnClickListener { listener.onUpdateRequested() }
                visibility = View.VISIBLE
                // A null or empty label keeps the text that the layout defines for the button.
                updateButtonLabel?.let {
                    if (updateButtonLabel.isNotEmpty()) {
                        text = updateButtonLabel
                    }
                }
            }
        } else {
            LimitAnalytics.firebaseAnalytics.a(null, "upgrade_not_compatible")
            val deviceUnsupportedMsg = getString(R.string.app_update_device_unsupported)
            dialogView.findViewById<TextView>(R.id.message).apply {
                movementMethod = ScrollingMovementMethod()
                text = deviceUnsupportedMsg.toSpannedHtml()
            }
            dialogView.findViewById<TextView>(R.id.tv_update_button).apply {
                // GONE also gives up the button's space, not just its visibility.
                visibility = View.GONE
            }
        }

        // Only an optional update gets a visible dismiss button wired to onUpdateDismissed; for a
        // mandatory update this code leaves that view untouched.
        if (!arguments!!.getBoolean("ARG_MANDATORY_UPDATE")) {
            dialogView.findViewById<TextView>(R.id.layout_dismiss_button).apply {
                setOnClickListener { listener.onUpdateDismissed() }
                visibility = View.VISIBLE
            }
        }

        isCancelable = true
        // dialog!! holds here because a DialogFragment creates its Dialog before onCreateView. Key
        // events go to an AppUpdateKeyListener that is given this fragment.
        dialog!!.setOnKeyListener(AppUpdateKeyListener(this))
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is assumed to be a SplashActivity, and any other host fails this cast.
        updateViewModel = (requireActivity() as SplashActivity).appUpdateManager
        updateViewModel!!.apply {
            val appUpdateUrl = arguments!!.getString("ARG_APP_UPDATE_URL")
            url = appUpdateUrl!!
            // The file name is whatever follows the last '/': "a/b/app.apk" gives "app.apk". With
            // no '/', lastIndexOf returns -1, so the whole string is used.
            fileName = appUpdateUrl!!.substring(appUpdateUrl.lastIndexOf('/') + 1)
        }
    }

}
