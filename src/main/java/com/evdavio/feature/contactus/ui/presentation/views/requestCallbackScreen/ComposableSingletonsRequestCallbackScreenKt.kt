/*
 * Holds composable lambdas as single values inside an object, so each is built once and can be
 * reused. One draws an arrow icon, and the other draws the request-callback screen content with
 * placeholder inputs.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ComposableSingletonsRequestCallbackScreenKt {
    /**
     * The arrow is auto-mirrored, so it points the other way in right-to-left layouts. The content
     * description is the text that accessibility services read for the icon.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
            contentDescription = "Floating Action Button"
        )
    }

    // Screen content with an empty state and no-op callbacks.
    internal val lambda2: @Composable () -> Unit = {
        RequestCallbackScreenContent(
            Modifier,
            remember { {} },
            RequestCallbackState(),
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            0,
            RequestCallbackScreenTextModel(),
            emptyList()
        )
    }
}
