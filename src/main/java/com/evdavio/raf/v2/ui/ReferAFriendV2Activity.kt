/*
 * Hosts the refer-a-friend flow in Compose. A top bar shows its title from one remembered state
 * that both routes share. Inside the bar is a NavHost that starts at "launch" and can move to
 * "referrals". Each route writes its own title into that state when it is composed.
 */
package com.evdavio.raf.v2.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.lambdas.TopAppBar

class ReferAFriendV2Activity : AppCompatActivity() {
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            val titleState = remember { mutableStateOf("") }
            // Back pops the nav stack and finishes the activity when popBackStack returns false,
            // meaning nothing was popped.
            TopAppBar(
                title = titleState.value,
                onBackPressed = { if (!navController.popBackStack()) finish() }
            ) {
                NavHost(
                    navController = navController,
                    startDestination = "launch"
                ) {
                    this.composable("launch") {
                        NavDestinationContent(
                            navController,
                            titleState
                        )(it)
                    }
                    composable("referrals") {
                        TitleUpdateContent(titleState)(it)
                    }
                }
            }
        }
    }

}
