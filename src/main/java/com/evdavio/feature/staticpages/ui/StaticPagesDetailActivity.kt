/*
 * Hosts a stack of static page fragments under a toolbar that has an up button. onCreate injects
 * dependencies, reads the slug and tag from the intent, and adds the first page fragment. While
 * the activity is started it listens on the bus, and each DetailMessage pushes another page on
 * top. Back and up pop pages until one is left, and then close the activity. A chat page token,
 * once set, is saved and restored across recreation through the instance state bundle.
 */
package com.evdavio.feature.staticpages.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.customerchat.CustomerChat
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedActivity
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import app.core.factory.Logger2 as AppLogger
import staticpages.events.DetailMessage
import staticpages.events.ErrorEvent
import staticpages2.StaticPagesInjector

class StaticPagesDetailActivity : LeakWatchedActivity() {
    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var analytics: CustomerChat

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var featureFlag: FeatureFlag

    private var chatPageToken: String? = null

    /**
     * Fragments are added rather than replaced, so earlier pages stay underneath and come back
     * when the top entry is popped.
     */
    fun showFragment(fragment: StaticPagesDetailFragment) {
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.staticPagesDetailFragmentLayout, fragment)
            .commit()
    }

    override fun onBackPressed() {
        // Example: after pages A and B the count is 2, so back pops B. With only A left the count
        // is 1, and back finishes instead of emptying the container.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onStart, because onStart registers on the injected bus.
        ComponentRegistry.getComponent(StaticPagesInjector::class.java).injectActivity(this)

        // Without extras there is no page to show, so the activity finishes and returns before any
        // layout is set.
        val extras = intent?.extras ?: run {
            finish()
            return
        }

        val slug = extras.getString("page_slug")
        val tag = extras.getString("page_tag")
        val pageName = extras.getString("page_title", "StaticPagesDefaultTitle")

        setContentView(R.layout.activity_static_pages_detail)
        val pageTitle = findViewById<Toolbar>(R.id.staticPageToolbar)
        setSupportActionBar(pageTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<FloatingActionButton>(R.id.btConfigurableBottom).hide()

        // When the slug and the tag are both null or empty, no fragment is added and only the
        // toolbar shows.
        if (!tag.isNullOrEmpty() || !slug.isNullOrEmpty())
            showFragment(StaticPagesDetailFragment.newInstance(slug, tag))
    }

    @Subscribe
    fun onEvent(detailMessage: DetailMessage) {
        // Child pages open by slug only. With a null tag, the new fragment loads by id.
        showFragment(StaticPagesDetailFragment.newInstance(detailMessage.slug, null))
    }

    @Subscribe
    fun onEvent(event: ErrorEvent) {
        AppLogger.info("onEvent: ErrorEvent received: $event")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow follows the same path as back, so it also pops a page before
            // it finishes the activity.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The value can be null if no token was saved, because onSaveInstanceState writes it only
        // when it is set.
        chatPageToken = savedInstanceState.getString("ChatPageToken")
        AppLogger.info("onRestoreInstanceState: Restore ChatPageToken: $chatPageToken")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        chatPageToken?.let {
            AppLogger.info("onSaveInstanceState: Save ChatPageToken: $it")
            outState.putString("ChatPageToken", it)
        }
        super.onSaveInstanceState(outState)
    }

    // Subscribed while started, so a child page link tapped on a shown page (DetailMessage) opens that page on top.
    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

}
