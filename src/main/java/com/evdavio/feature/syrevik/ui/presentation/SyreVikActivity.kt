/*
 * Reads a SyreVikParams from the launching intent and, if one is present, shows syreVikContent
 * inside a themed, full-size black scaffold. Both click callbacks of the content end the activity.
 */
package com.evdavio.feature.syrevik.ui.presentation

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dialog.openDialog
import app.dispatch2.syreVikContent
import app.vallavex.LeakWatchedActivity
import app.callbacks9.SyreVikParams
import scaffold.IconButtonScaffold
import app.ui.widgets.ThemedContainer
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Shows the lucky dip screen for the params passed in the intent; finishes when none are given.
 */
class SyreVikActivity : LeakWatchedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be stored under the key PARAMS. Any other key, or no extra at all, reads
        // as null.
        val params = intent.getParcelableExtra<SyreVikParams>("PARAMS")
        if (params != null) {
            this.openDialog {
                ThemedContainer {
                    // Both callbacks are remembered with the activity as key, so the same lambda
                    // instances are reused across recompositions instead of being created again.
                    IconButtonScaffold(modifier = Modifier.fillMaxSize(1.0f),
                        backgroundColor = Color.Black,
                        content = {
                            syreVikContent(
                                syreVikParams = params,
                                onGenerateClick = remember(this@SyreVikActivity) {
                                    { finish() }
                                },
                                onSyreVikInfoClick = remember(this@SyreVikActivity) {
                                    { finish() }
                                }
                            )
                        })

                }
            }
        } else {
            // Without params there is nothing to show, so the activity closes at once.
            finish()
        }
    }
}
