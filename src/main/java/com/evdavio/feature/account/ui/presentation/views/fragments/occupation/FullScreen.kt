/*
 * A single ProgressType value for the view's showProgress and hideProgress.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

object FullScreen : ProgressType()
