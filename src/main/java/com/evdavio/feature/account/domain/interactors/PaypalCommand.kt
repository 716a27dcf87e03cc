/*
 * Opens a payment url in a browser after syncing a stored pairing id with the url's token query
 * parameter. execute() checks the context first. It then updates PairingStore and calls
 * PairingStarter.start() when the token and the stored id differ. Next it picks a Custom Tabs
 * capable browser package and caches it on the instance. With a package it launches a themed
 * Custom Tab. Without one it fires a plain VIEW intent and, if nothing handles it, logs the url
 * minus its query string to Firebase Analytics.
 */
package com.evdavio.feature.account.domain.interactors

import app.analytics.LimitAnalytics
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import app.task2.Task2 as Command
import pairing.PairingStarter
import pairing.PairingStore
import pairingid.PairingIds
import timber.log.Timber

class PaypalCommand(val context: Context?, private val url: String) : Command {

    /**
     * Cached across execute() calls on one instance; stays null when no suitable browser is found,
     * so the lookup repeats on the next call.
     */
    private var customTabsPackage: String? = null

    override fun execute(): Boolean {

        // Without a context nothing runs, not even the pairing update, and the caller gets false.
        if (context == null) {
            return false
        }

        val uri = Uri.parse(url)
        // Null when the url has no token parameter.
        val paymentId = uri.getQueryParameter("token")
        // Replace the stored pairing id with the payment token when they differ.
        val pairingStore = PairingStore.instance()
        val savedPairingId = pairingStore.pairingId
        // Example: token "A" with stored id "B" resets the id to "A"; a missing token also forces
        // a reset, even when an id is stored.
        if (paymentId == null || savedPairingId == null || !paymentId.equals(savedPairingId)) {
            val newPairingId: String
            // trim { it <= ' ' } strips leading and trailing spaces and control characters; a
            // token that is only whitespace falls through to a generated id.
            if (paymentId != null && paymentId.trim { it <= ' ' }.length != 0) {
                newPairingId = paymentId.trim { it <= ' ' }
                if (PairingIds.debug) Log.d("PRD", "Using custom pairing id")
            } else {
                newPairingId = PairingIds.generate(false)
            }
            pairingStore.pairingId = newPairingId
            // Runs only when the id was replaced; an id already equal to the token skips it.
            PairingStarter.start()
        }

        if (customTabsPackage == null) {
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val pm = context.packageManager
            // Get default VIEW intent handler that can view a web url.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            // Each candidate's package is probed with resolveService for the Custom Tabs
            // connection action; a non-null result means that package exports the service.
            val customTabsPackages = resolvedActivityList
                    // Filter only apps that support custom tabs.
                    .filter { pm.resolveService(Intent().apply { action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION; `package` = it.activityInfo.packageName }, 0) != null }
                    .map { it.activityInfo.packageName }

            // Example: one capable package is chosen outright; two packages, neither on the list
            // below, give null, which leads to the plain VIEW intent path.
            customTabsPackage = if (customTabsPackages.isEmpty()) {
                null
            } else if (customTabsPackages.size == 1) {
                // Only 1 app supports it so choose that by default.
                customTabsPackages[0]
            } else {
                // More than one app supports it so prefer a Chrome build, otherwise none.
                if (customTabsPackages.contains("com.android.chrome")) {
                    "com.android.chrome"
                } else if (customTabsPackages.contains("com.chrome.beta")) {
                    "com.chrome.beta"
                } else if (customTabsPackages.contains("com.chrome.dev")) {
                    "com.chrome.dev"
                } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                    "com.google.android.apps.chrome"
                } else {
                    null
                }
            }
        }

        // Copied into a local val so the null check can smart-cast it; a mutable property cannot
        // be smart-cast.
        val customTabsPackage = this.customTabsPackage
        if (customTabsPackage == null) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Activity was not found for intent, Exception: %s", e.message)

                //Remove query parameters and send the url to Firebase for PayPal tracking:
                if (url.contains("?")) {
                    val urlWithoutParams = url.substring(0, url.indexOf('?'))
                    val bundle = Bundle()
                    bundle.putString("url", urlWithoutParams)
                    LimitAnalytics.firebaseAnalytics.logEvent("Cashier_PayPal_Malformed_url", bundle)
                }
            }
        } else {
                val builder = CustomTabsIntent.Builder()
                builder.setUrlBarHidingEnabled(true)
                // The toolbar, secondary toolbar and navigation bar all take the theme's
                // color_main_primary.
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(resolveThemeColor(context, R.attr.color_main_primary))
                    .setSecondaryToolbarColor(resolveThemeColor(context, R.attr.color_main_primary))
                    .setNavigationBarColor(resolveThemeColor(context, R.attr.color_main_primary))
                    .build()

                builder.setDefaultColorSchemeParams(colorSchemeParams)
                val customTabsIntent = builder.build()
                // Setting the package restricts the intent to the chosen browser.
                customTabsIntent.intent.`package` = customTabsPackage
                customTabsIntent.intent.data = Uri.parse(url)
                ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
        }
        return true
    }

    /**
     * resolveAttribute with resolveRefs true follows references; a nonzero resourceId is loaded as
     * a color resource, otherwise data already holds the raw color value.
     */
    private fun resolveThemeColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    companion object
}
