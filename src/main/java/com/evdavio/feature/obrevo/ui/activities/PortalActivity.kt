package com.evdavio.feature.obrevo.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.composables.PortalCardList
import app.vallavex.LeakWatchedActivity

class PortalActivity : LeakWatchedActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first callback gives the section asked for under "p_s" (as the navigator and the
        // time-out banner put it); the second uses normal Back handling.
        setContent {
            PortalCardList(
                { intent?.getStringExtra("p_s") },
                ::onBackPressed
            )
        }
    }
}
