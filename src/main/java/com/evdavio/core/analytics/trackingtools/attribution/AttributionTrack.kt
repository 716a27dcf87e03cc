/*
 * Sends AppsFlyer in-app events for game launches and deposits. Each call first sets the AppsFlyer
 * customer user id to the account number, then puts that number into the event parameters along
 * with the event's own values.
 */
package com.evdavio.core.analytics.trackingtools.attribution

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib

class AttributionTrack(applicationContext: Context) {
    var attributionData = mapOf<String, Any>()
    private var stringParams = mapOf<String, String>()
    private val appContext = applicationContext


    fun logGameLaunch(contentId: Long, accountNumber: String) {
        val eventValues: MutableMap<String, Any> = HashMap()
        AppsFlyerLib.getInstance().setCustomerUserId(accountNumber)
        // The account number goes both on the AppsFlyer instance and inside this event's parameter
        // map.
        eventValues[AFInAppEventParameterName.CUSTOMER_USER_ID] = accountNumber
        eventValues[AFInAppEventParameterName.CONTENT_ID] = contentId
        AppsFlyerLib.getInstance().logEvent(appContext,"gameLaunch", eventValues)
    }

    fun logDeposit(accountNumber: String, amount: String, currencyIsoCode: String) {
        val eventValues: MutableMap<String, Any> = HashMap()
        AppsFlyerLib.getInstance().setCustomerUserId(accountNumber)
        eventValues[AFInAppEventParameterName.CUSTOMER_USER_ID] = accountNumber
        // Revenue is passed as the caller's string and is not converted to a number.
        eventValues[AFInAppEventParameterName.REVENUE] = amount
        eventValues[AFInAppEventParameterName.CURRENCY] = currencyIsoCode
        AppsFlyerLib.getInstance().logEvent(appContext, "DEPSUB", eventValues)
    }

    companion object
    {
        private const val initialState = 0
    }
}
