/*
 * Renders the "launch" route: on each composition it sets the shared bar title from a string
 * resource, then shows RafScreen with one callback that replaces the title and one that navigates
 * to "referrals".
 */
package com.evdavio.raf.v2.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.raf.referrals.RafScreen

class NavDestinationContent(
    private val navController: NavHostController,
    private val titleState: MutableState<String>
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        titleState.value = stringResource(R.string.title_referAFriend)
        RafScreen(
            { titleState.value = it },
            { navController.navigate("referrals") }
        )
    }
}
