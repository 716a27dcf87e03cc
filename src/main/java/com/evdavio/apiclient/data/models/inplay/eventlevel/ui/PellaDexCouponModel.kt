/*
 * Describes one coupon component for display: its key and title, the expand, search and more-shown
 * flags, an optional dropdown and its grid rows. Equality and hashing are written by hand but
 * cover the same nine constructor fields that a data class would, so any field added later must go
 * into both methods to keep equal objects hashing equally.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

data class PellaDexCouponModel(
    val componentKey: String,
    val componentTitle: String,
    val outcomeLimit: Int = 0,
    val isExpanded: Boolean = true,
    val showSearch: Boolean = false,
    val dropdown: DropDownModel?,
    val gridRows: List<PellaDexCouponGridRowModel>,
    val searchQuery: String? = null,
    val isMoreShown: Boolean? = null,
) {
    /**
     * Compares field by field and returns at the first mismatch; lists compare element by element,
     * so coupons with equal row models are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellaDexCouponModel) return false

        if (componentKey != other.componentKey) return false
        if (componentTitle != other.componentTitle) return false
        if (outcomeLimit != other.outcomeLimit) return false
        if (isExpanded != other.isExpanded) return false
        if (showSearch != other.showSearch) return false
        if (dropdown != other.dropdown) return false
        if (gridRows != other.gridRows) return false
        if (searchQuery != other.searchQuery) return false
        if (isMoreShown != other.isMoreShown) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentKey.hashCode()
        result = 31 * result + componentTitle.hashCode()
        result = 31 * result + outcomeLimit
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + showSearch.hashCode()
        // A null dropdown, query or more-shown flag contributes 0.
        result = 31 * result + (dropdown?.hashCode() ?: 0)
        result = 31 * result + gridRows.hashCode()
        result = 31 * result + (searchQuery?.hashCode() ?: 0)
        result = 31 * result + (isMoreShown?.hashCode() ?: 0)

        return result
    }
}
