/*
 * Sealed base for kinds of progress indicator, which Spinner extends.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

sealed class ProgressType
