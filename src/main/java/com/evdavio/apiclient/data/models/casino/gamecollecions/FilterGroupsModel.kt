/*
 * Deserializes filter groups, each holding an id, a name, an expandable flag and a list of filter
 * tags.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

import com.fasterxml.jackson.annotation.JsonProperty

data class FilterGroupsModel(@JsonProperty("filterGroups") val filterGroups: List<FilterGroup>) {

    /**
     * JSON key filterGroupId maps to id, and is_expandable maps to isExpandable.
     */
    data class FilterGroup(
        @JsonProperty("filterGroupId") val id: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("filterTags") val filterTags: List<FilterTag>,
        @JsonProperty("is_expandable") val isExpandable: Boolean
    ) {

        /**
         * Nested in FilterGroup, where JSON key filterTagId maps to id.
         */
        data class FilterTag(
            @JsonProperty("filterTagId") val id: Int,
            @JsonProperty("name") val name: String
        )
    }
}
