/*
 * Wraps a Compose header image in a classic Android View, so layouts or view code can host it. The
 * model property is Compose state that Content reads, so assigning a new CtcHeaderModel redraws
 * the header with no further calls.
 */
package com.evdavio.feature.renbelor.casino.ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.dimensionResource
import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import ctcheader.HeaderImage

class RenbeLorCasinoHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {
    /**
     * Starts as null until a caller sets it, and HeaderImage receives whatever value is current,
     * including null.
     */
    var model: CtcHeaderModel? by mutableStateOf(null)

    @Composable
    override fun Content() {
        Box(modifier = Modifier) {
            HeaderImage(
                model = model,
                // Vertical padding taken from a dimension resource, header centred in the box
                modifier = Modifier
                    .padding(vertical = dimensionResource(2131166197))
                    .align(Alignment.Center),
            )
        }
    }
}
