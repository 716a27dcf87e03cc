/*
 * Screen state that starts loading, with no error and no data.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.responsibility.ProblemCheckListCard

data class ProblemCheckListState(
    val isLoading: Boolean = true,
    val error: Boolean = false,
    val data: ProblemCheckListCard? = null
)
