/*
 * Gives the contact screen composable a second internal name, pointing at the same lambda
 * instance, so both names render the same screen.
 */
package com.evdavio.feature.contactus.ui.presentation.views

import androidx.compose.runtime.Composable

internal val contactUsScreenLambda: @Composable () -> Unit = ContactUsScreenComposable
