/*
 * Shows a Compose history screen for an EvveTecType passed in through the launching intent.
 * startWith packs the type as a Parcelable extra. onCreate reads it back and either sets the
 * screen content or closes straight away.
 */
package com.evdavio.feature.obrevo.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.composables.HistoryScreen
import app.vallavex.LeakWatchedActivity
import app.content.model.EvveTecType

class EvveTecActivity : LeakWatchedActivity() {

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        fun startWith(
            context: Context,
            type: EvveTecType
        ) {
            val intent = Intent(context, EvveTecActivity::class.java)
            // The cast to Parcelable selects the Parcelable overload of putExtra.
            intent.putExtra(EXTRA_TYPE, type as android.os.Parcelable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later the typed getter is used. Older versions read an untyped Parcelable
        // and safe-cast it, so a value of another type becomes null.
        val evveTecType = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableExtra(EXTRA_TYPE, EvveTecType::class.java)

            else -> intent.getParcelableExtra<Parcelable>(EXTRA_TYPE) as? EvveTecType
        }
        // A missing or unreadable type makes the activity finish without showing anything.
        if (evveTecType != null) {
            setContent {
                HistoryScreen(
                    evveTecType,
                    { finish() },
                    null
                )
            }
        } else {
            finish()
        }
    }
}
