/*
 * Base for the auth screens. It looks up the toolbar, loading bar and swipe-refresh views, and
 * implements LoadingView by showing or hiding the loading bar. It finishes the activity on back
 * unless a load is in progress. showLoading and hideLoading write isLoading, and the back callback
 * registered in onCreate reads it.
 */
package com.evdavio.feature.auth.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import app.auth.binding.LoadingView
import app.vallavex.LeakWatchedActivity
import app.livedata.extensions.findView
import app.livedata.extensions.lazyNone
import app.core.factory.Logger2 as AppLogger

abstract class BaseAuthActivity :
    LeakWatchedActivity(),
    LoadingView {

    var isLoading = false

    val toolbar: Toolbar by findView(R.id.toolbar)

    val loadingBar: View by lazyNone {
        findViewById<View>(R.id.loading_bar)
    }

    val swipeRefresh: SwipeRefreshLayout by findView(R.id.swipe_refresh_MainActivity)

    /**
     * Read only once, in onCreate, as the back callback's initial enabled state.
     */
    open val backCallbackEnabled: Boolean = true

    /**
     * Turns pull-to-refresh off, so the spinner only serves as a styled indicator. Its end
     * position is moved 200 px below the default end offset.
     */
    fun setRefreshColors(vararg color: Int) = with(swipeRefresh) {
        isEnabled = false
        setColorSchemeResources(*color)
        setProgressViewOffset(
            false,
            progressViewStartOffset,
            progressViewEndOffset + 200,
        )
    }

    final override fun showLoading() {
        isLoading = true
        // isLoading changes at once, but the visibility change is posted to the view's queue and
        // runs later on the UI thread.
        swipeRefresh.post {
            loadingBar.visibility = View.VISIBLE
        }
    }

    final override fun hideLoading() {
        isLoading = false
        swipeRefresh.post {
            loadingBar.visibility = View.GONE
        }
    }

    /**
     * Logs the error text and shows it in a long snackbar over the content; no view is hidden.
     */
    final override fun hideContent() {
        val message: String? = getString(R.string.error)
        if (applicationContext != null) {
            val text = message ?: getString(R.string.default_error)
            AppLogger.d(text)
            runOnUiThread { showSnackMessage(text) }
        }
    }

    fun showSnackMessage(text: String) {
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show()
    }

    /** Opens the link in whichever app handles it (the browser). */
    fun startBrowserIntent(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallbackEnabled) {
            // Back is ignored while loading
            if (!isLoading) {
                finish()
            }
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so any override of it covers the arrow as
     * well.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
