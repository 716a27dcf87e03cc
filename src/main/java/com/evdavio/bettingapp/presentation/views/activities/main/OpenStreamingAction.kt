/*
 * Main navigation action carrying a streaming id, URL, provider and media type.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

data class OpenStreamingAction(
    val streamingId: String,
    val url: String,
    val provider: String,
    val mediaType: String
) : MainNavigationAction()
