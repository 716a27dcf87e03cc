/*
 * Checks the download request AppDownloader makes and what its receiver does on completion, using
 * a Robolectric activity. The shadow DownloadManager keeps each enqueued request by id, so the
 * test can read the request back and set the status the receiver sees. finish sets that status and
 * then delivers DOWNLOAD_COMPLETE straight to the receiver. startDownload must therefore run first
 * to provide a downloadId.
 */
package providers3

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.evdavio.bettingapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.ref.WeakReference

/**
 * In-app update (job 2): the APK download that the splash's update dialog starts, and what happens when the
 * download manager reports it done. SplashActivity/AppUpdateDialogFragment are still left out of the build, so
 * the downloader is set up here the way they set it (url and file name from the handshake's upgrade entry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDownloaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The shadow records enqueued requests, and getRequest looks them up by id.
     */
    private val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    private fun downloader() = AppDownloader().apply {
        activityRef = WeakReference(activity)
        url = "http://127.0.0.1:18080/download/app-120.apk"
        // Here this gives app-120.apk, which is used as both the request title and the saved file
        // name.
        fileName = url.substringAfterLast('/')
    }

    private fun AppDownloader.finish(status: Int) {
        // The status must be set before onReceive, because the receiver reads it to choose between
        // installing and showing the error.
        shadowOf(downloads.getRequest(downloadId)).status = status
        downloadReceiver.onReceive(activity, Intent("android.intent.action.DOWNLOAD_COMPLETE"))
    }

    @Test
    fun theReleaseIsDownloadedAndHandedToTheInstaller() {
        val downloader = downloader()
        downloader.startDownload()

        val request = shadowOf(downloads.getRequest(downloader.downloadId))
        assertEquals(downloader.url, request.uri.toString())
        assertEquals("app-120.apk", request.title)
        // The file is saved in the app's external Downloads directory.
        assertEquals(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-120.apk").path, request.destination.path)

        downloader.finish(DownloadManager.STATUS_SUCCESSFUL)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed over as a content URI under the app's provider authority, not as a
        // file path.
        assertTrue(install.data.toString().startsWith("content://com.evdavio.bettingapp.provider/"))
        // The read grant lets the installer open that URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aFailedDownloadTellsTheUserAndInstallsNothing() {
        val downloader = downloader()
        downloader.startDownload()
        downloader.finish(DownloadManager.STATUS_FAILED)

        // A failed download shows this string as a toast and starts no activity.
        assertEquals(activity.getString(R.string.session_timer_continue_session_button_jip), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
