/*
 * Callbacks the occupations presenter uses to toggle loading and to deliver a page with its range
 * and query.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import account.details.OccupationDetails

interface KYCOccupationsListView {
    fun showProgress()
    fun hideProgress()
    fun loaded(
        occupations: List<OccupationDetails>, initial: Boolean,
        lastItemIndex: Int, chunkSize: Int, query: String?,
    )
}
