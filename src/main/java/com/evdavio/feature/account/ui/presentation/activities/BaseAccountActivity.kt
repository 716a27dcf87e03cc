/*
 * Persists the account manager's state across activity recreation for account screens, and gives
 * them a shared toolbar and back handling. onSaveInstanceState stores the current state under one
 * bundle key. onRestoreInstanceState reads that state back and replays settings, account info,
 * balance and stakes in one committed transaction. Both methods are final, so subclasses cannot
 * bypass this. Back and the up arrow go through onBackPressed, where finishOnBack picks between
 * finishing and the default handling.
 */
package com.evdavio.feature.account.ui.presentation.activities

import accountlazy.AccountLazyFactory
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import app.di10.AppComponent
import app.di15.ComponentRegistry
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.State as State2
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import app.livedata.extensions.lazyFindHostView
import app.livedata.extensions.lazyNone
import hostlazy.HostLazyFactory
import app.vallavex.LeakWatchedActivity
import sharedlazy.SharedLazyFactory

open class BaseAccountActivity : LeakWatchedActivity() {

    /**
     * Resolved lazily by id, so it is usable only after a content view holding R.id.toolbar is
     * set, as setContentWithToolbar does.
     */
    protected val toolbar: Toolbar by lazyFindHostView(id = R.id.toolbar)
    /**
     * Defaults to true, which finishes at once. Setting it to false lets the default back handling
     * run, which includes popping fragment back-stack entries.
     */
    protected var finishOnBack = true
    /**
     * The proxy is fetched from the registry only on first use, which is the first save or
     * restore, not at construction.
     */
    private val accountManagerLazy by lazyNone {
        // app.listeners2.ServiceProvider's kind 0, which waits on its history case
        ComponentRegistry[AppComponent::class.java].getAccountManagerProxy()
    }
    protected val bus: Bus = Bus.instance
    private val hostValue by lazyNone(HostLazyFactory(this, 1))
    private val sharedValue by lazyNone(SharedLazyFactory(1))
    private val accountValue by lazyNone(AccountLazyFactory(this, 0))
    private val accountContentView: View by lazyFindHostView(id = R.id.account_content)

    @SuppressLint("RestrictedApi")
    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (savedInstanceState.getParcelable<Parcelable>(ACCOUNT_STATE) as? State2)?.let { state ->
            accountManagerLazy.createTransaction().apply {
                settings = state.settings
                updateInfo(state.accountInfo)
                balance = state.balance
                stakes = state.stakes
                // All four fields are applied together by this single commit.
                commit()
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onRestoreInstanceState reads.
        outState.putParcelable(ACCOUNT_STATE, accountManagerLazy.getCurrentState())
    }

    fun setContentWithToolbar(@LayoutRes id: Int) {
        setContentView(id)
        val toolbar = toolbar as Toolbar
        setSupportActionBar(toolbar)
        // The up arrow's click arrives as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        if (finishOnBack) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reuses onBackPressed, so it follows finishOnBack just like the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val ACCOUNT_STATE = "ACCOUNT_STATE"
    }
}
