package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

/**
 * A row whose content can be expanded or collapsed.
 */
interface ExpandableRow {

    /**
     * Information about current state of the row.
     */
    var expanded: Boolean
}
