/*
 * Carries a component key and a search query and compares by value. Two messages are equal when
 * both strings match, and hashCode folds the two string hashes with the factor 31, so equal
 * messages always hash alike.
 */
package app.elrovik

class SearchTermUpdatedMessage(val componentKey: String, val searchQuery: String) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SearchTermUpdatedMessage) return false

        if (componentKey != obj.componentKey) return false
        if (searchQuery != obj.searchQuery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentKey.hashCode()
        result = 31 * result + searchQuery.hashCode()
        return result
    }

    override fun toString(): String {
        return "PellaDexSearchTermUpdatedMessage(componentKey=$componentKey, searchQuery=$searchQuery)"
    }
}
