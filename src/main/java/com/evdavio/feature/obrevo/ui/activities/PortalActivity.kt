package com.evdavio.feature.obrevo.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import composables.PortalCardList
import app.vallavex.LeakWatchedActivity

class PortalActivity : LeakWatchedActivity() {

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first callback closes the portal outright; the second uses normal Back handling.
        setContent {
            PortalCardList(
                { finish() },
                ::onBackPressed,
                null
            )
        }
    }
}
