/*
 * Activity that, after the base onCreate runs, passes itself and a lambda calling VelderioContent
 * to f_2.a.
 */
package com.evdavio.feature.velderio.core.navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import c.f_2

class VelderioActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        f_2.a(this) {
            app.compose.VelderioContent()
        }
    }
}
