/*
 * Renders the "referrals" route: on each composition it sets the shared bar title from the
 * referrals string resource, then shows ReferralScreen.
 */
package com.evdavio.raf.v2.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.raf.referrals.ReferralScreen

class TitleUpdateContent(
    private val titleState: MutableState<String>
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        titleState.value = stringResource(id = R.string.referrals_title)
        ReferralScreen()
    }
}
