package com.evdavio.feature.contactus.ui.presentation.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import app.callbacks9.SupportCallbacks
import app.compat.withHttps
import com.evdavio.core.api.retrofit.ResponseMapper
import com.evdavio.feature.contactus.ui.R
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import java.lang.ref.WeakReference
import java.util.IllegalFormatException
import app.core.factory.Logger2
import toast.ToastHolder

internal class ContactUsNavigationImpl(applicationContext: Context) : SupportCallbacks {

    val context = applicationContext

    /**
     * Opens an app chooser for sending the `body` message as an SMS to `phone`.
     *
     * @param phone Chat phone number.
     * @param body Prepopulated chat message.
     */
    override fun onChatOpened(phone: String?, body: String?) {
        try {
            val smsUri = "smsto:$phone".toUri()
            val intent = Intent(Intent.ACTION_SENDTO, smsUri)
            intent.putExtra("sms_body", body)

            // The context is the application context, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            val chooserIntent =
                Intent.createChooser(intent, context.getString(R.string.contactus_app_picker_title)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            context.startActivity(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            showErrorToast(e, ResponseMapper.getString(R.string.contactus_error_no_smsapp_content))
        }
    }

    /**
     * Opens the contact us screen.
     */
    override fun onChatClosed() {
        val contactUsIntent = Intent(context, ContactUsActivity::class.java).apply {
            // CLEAR_TOP removes the activities above an existing ContactUsActivity in the task
            // instead of stacking a second copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(contactUsIntent)
    }

    /**
     * Starts the request callback flow of the contact us screen.
     */
    override fun onChatRefreshed() {
        ContactUsActivity.startRequestCallback(context, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Opens the given site outside of the app.
     *
     * @param site Site to redirect to.
     */
    override fun onChatMessage(site: String) {
        val wantedSiteUrl = site.withHttps()
        val intent =
            Intent(Intent.ACTION_VIEW, wantedSiteUrl.toUri()).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.appLogger.e(e)
        }
    }

    /**
     * Opens an app chooser for sending an email to support.
     *
     * @param to Support recipients.
     * @param subject Support subject.
     * @param body Support body text.
     */
    override fun onChatError(to: String?, subject: String?, body: String?) {
        try {
            val mailToFormatter = "mailto:%s?subject=%s&body=%s"
            // Each part is encoded so that '&', '?' or spaces in a value cannot split the query.
            // For example, the subject "A&B" becomes "A%26B".
            val encodedTo: String? = Uri.encode(to)
            val encodeSubject: String? = Uri.encode(subject)
            val encodeBody: String? = Uri.encode(body)
            val formattedTo = String.format(mailToFormatter, encodedTo, encodeSubject, encodeBody)
            val mailToOk = formattedTo.toUri()
            // Data and type are set together: setting the type alone would clear the mailto address.
            val sendToIntent = Intent(Intent.ACTION_SEND).apply { setDataAndType(mailToOk, "message/rfc822") }

            val emailAppChooser = Intent.createChooser(sendToIntent, context.getString(2132083340))
                .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

            context.startActivity(emailAppChooser)
        } catch (e: ActivityNotFoundException) {
            showErrorToast(e, ResponseMapper.getString(R.string.contactus_error_no_mailapp_content))
        } catch (e: IllegalFormatException) {
            // The message is empty because showErrorToast only logs this exception and never shows
            // it.
            showErrorToast(e, "")
        }
    }

    /**
     * Every error is logged. Only ActivityNotFoundException, meaning no app can handle the intent,
     * produces a toast.
     */
    fun showErrorToast(e: RuntimeException, message: String) {
        Logger2.appLogger.e(e)
        // Only a missing intent handler is shown to the user
        if (e is ActivityNotFoundException) {
            val weakContext = WeakReference(context).get()
            if (weakContext != null) {
                // Cancelling the previous toast keeps repeated failures from queueing several
                // toasts.
                ToastHolder.currentToast?.cancel()
                ToastHolder.currentToast = Toast.makeText(weakContext.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHolder.currentToast?.show()
            }
        }
    }

    companion object
}
