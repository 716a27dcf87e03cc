// Stand-in for the AppsFlyer attribution SDK (not served here): keeps the customer id and logs events locally.
package com.appsflyer

import android.content.Context
import android.util.Log
import java.util.UUID

class AppsFlyerLib private constructor() {
    private val uid: String = UUID.randomUUID().toString()
    private var customerUserId: String? = null

    fun getAppsFlyerUID(context: Context): String? = uid

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        Log.d("AppsFlyer", "event $eventName for $customerUserId: $eventValues")
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
