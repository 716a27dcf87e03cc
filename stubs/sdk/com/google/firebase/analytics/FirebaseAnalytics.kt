// Stand-in for Firebase Analytics (not served here): takes the app's events and writes them to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    /** The same call in the argument order that part of the app uses. */
    fun a(params: Bundle?, name: String) = logEvent(name, params)

    object Event {
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val LOGIN = "login"
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
        const val SIGN_UP = "sign_up"
    }

    object Param {
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_ID = "item_id"
        const val METHOD = "method"
        const val SEARCH_TERM = "search_term"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
