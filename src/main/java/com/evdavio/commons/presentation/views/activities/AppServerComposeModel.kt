/*
 * Pairs a label with a click action for a button built in Compose.
 */
package com.evdavio.commons.presentation.views.activities

data class AppServerComposeModel(

    val text: String,

    val onClick: () -> Unit,

)
