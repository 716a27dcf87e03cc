/*
 * Shows BankingHistoryButton inside a Box, padded 8dp on start, top and end but not bottom; it
 * takes no parameters and keeps no state.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.tortavex.BankingHistoryButton

@Composable
fun HistoryFragmentContent() {
	Box(contentAlignment = Alignment.TopStart) {
		// Start and end padding follow layout direction, so they swap sides in right-to-left
		// locales; align(CenterEnd) overrides the Box's TopStart default.
		BankingHistoryButton(
			modifier = Modifier
				.padding(start = 8.dp, top = 8.dp, end = 8.dp)
				.align(alignment = Alignment.CenterEnd)
		)
	}
}
