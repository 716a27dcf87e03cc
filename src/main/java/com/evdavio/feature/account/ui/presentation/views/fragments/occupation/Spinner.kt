/*
 * Singleton ProgressType case with no state, compared by identity.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

object Spinner : ProgressType()
