/*
 * Shows CasinoHistoryButton inside a Box with 16dp of horizontal padding; the composable takes no
 * parameters and keeps no state.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.tortavex.CasinoHistoryButton

@Composable
fun EvtaVioCasinoFragmentContent() {
	Box(contentAlignment = Alignment.TopStart) {
		// The child's align(CenterEnd) overrides the Box's TopStart default, for this child only.
		CasinoHistoryButton(
			modifier = Modifier
				.padding(horizontal = 16.dp)
				.align(Alignment.CenterEnd)
		)
	}
}
