package com.evdavio.feature.account.ui.presentation.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.myaccount.AccountScreen.AccountRoute

/**
 * The account screen shown over the bets list; its back action closes it.
 */
@Composable
fun MyAccountBottomSheet() {
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        AccountRoute(navigateBack = { visible = false }, modifier = Modifier)
    }
}
