/*
 * Downloads a file through the system DownloadManager into the app's external Downloads folder and
 * opens it once it completes. Callers set url, fileName and activityRef, then call startDownload,
 * which records the id returned by enqueue. Once downloadReceiver is registered for completion
 * broadcasts, it queries that id and either opens the saved file through FileProvider or logs the
 * status and shows a toast. As a singleton it tracks one download at a time, because a second
 * startDownload overwrites downloadId.
 */
package providers3

import timber.log.Timber
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.storage2.SharedPreferencesStore
import toast.ToastHolder
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDownloader @Inject constructor(){

    /**
     * Must be assigned before startDownload, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var fileName: String
    /**
     * Stays zero until startDownload runs; the receiver filters its query by this id.
     */
    var downloadId: Long = 0
    lateinit var request: DownloadManager.Request
    /**
     * Held weakly so the singleton does not keep the activity alive; most uses assert it is still
     * present with !!.
     */
    lateinit var activityRef: WeakReference<Activity>
    lateinit var listener: SharedPreferencesStore


    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Broadcasts with any other action are ignored.
            if ("android.intent.action.DOWNLOAD_COMPLETE" == intent.action) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val c: Cursor =
                    (activityRef.get()!!
                        .getSystemService("download") as DownloadManager).query(query)
                // The use block closes the cursor; an empty result for the id does nothing.
                c.use { if (c.moveToFirst()) {
                    val columnIndex: Int = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    when {
                        DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex) -> {
                            Timber.d("Download completed successfully")
                            // The path is rebuilt from the same directory and fileName used as the
                            // destination, so fileName must not change before completion.
                            openDownloadedFile(
                                File(
                                    activityRef.get()!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                    fileName
                                )
                            )
                        }

                        DownloadManager.STATUS_FAILED == c.getInt(columnIndex) -> {
                            Timber.d("The app download has failed")
                            // The failed case and every other status show the same toast; only the
                            // log line differs.
                            ToastHolder.showToast(activityRef,
                                activityRef.get()!!.getString(R.string.session_timer_continue_session_button_jip)
                            )
                        }

                        else -> {
                            // Any status other than successful or failed, such as paused, ends up
                            // here with its numeric code logged.
                            val message = "There was a problem during the download. Error code:[" + c.getInt(columnIndex) + "]"
                            Timber.d(message)
                            ToastHolder.showToast(activityRef,
                                activityRef.get()!!.getString(R.string.session_timer_continue_session_button_jip)
                            )
                        }
                    }
                } }
            }
        }
    }

    fun startDownload() {
        request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The MIME type follows the file name's extension, so "app.apk" maps to
        // application/vnd.android.package-archive, and an unknown extension leaves no type set.
        request.setMimeType(MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)))

        request.setDestinationInExternalFilesDir(activityRef.get(),
            Environment.DIRECTORY_DOWNLOADS, fileName)

        val dm = activityRef.get()!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is what the receiver later matches on completion.
        downloadId = dm.enqueue(request)
    }

    fun openDownloadedFile(file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared with a path covering the external Downloads folder.
            val fileUri: Uri = FileProvider.getUriForFile(
                activityRef.get()!!,
                "${activityRef.get()!!.applicationContext.packageName}.provider",
                file
            )

            // Lets the app that opens the content URI read it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            intent.setDataAndType(fileUri, MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)))

            activityRef.get()!!.startActivity(intent)

        } catch (e: Exception) {
            // Failures such as no app handling the type or an uncovered path are logged and
            // swallowed.
            Timber.e(e)
        }
    }
}
