/*
 * Hosts the Compose refer-a-friend screen and handles its view model's events, sending NextPage
 * events on to the Router.
 */
package com.evdavio.feature.referafriend.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.vallavex.LeakWatchedActivity
import navigation.Router
import app.compose3.RafScreen
import app.compose3.RafScreenViewModel
import rafscreen.ReferAFriendEvent
import app.referafriend.di.ReferAFriendActivityInjector
import app.di15.ComponentRegistry
import viewmodel.ViewModelFactory
import app.ui.widgets.ThemedContainer
import javax.inject.Inject

class ReferAFriendActivity : LeakWatchedActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * The factory lambda runs on first access to viewModel, so injection must happen before then or
   * the lateinit factory throws.
   */
  private val viewModel by viewModels<RafScreenViewModel> { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComponentRegistry.getComponent(ReferAFriendActivityInjector::class.java).inject(this)

    setContent {
      ThemedContainer {
        RafScreen(viewModel)
      }
    }

    // Tied to the activity's lifecycle, so events are delivered only while it is at least started.
    viewModel.events.observe(this, ::handleEvent)
  }

  private fun handleEvent(screenEvent: Any?) {
    // Every event other than NextPage is ignored.
    when (screenEvent) {
      is ReferAFriendEvent.NextPage -> Router.navigate(this@ReferAFriendActivity, screenEvent.navigation)
      else -> return
    }
  }
}
