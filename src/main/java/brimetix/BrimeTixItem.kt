/*
 * Value class for one search result with an id, title, subtitle and retrievable flag, compared and
 * hashed on all four fields.
 */
package brimetix

class BrimeTixItem(val id: String,
                        val title: String,
                        val subtitle: String,
                        val retrievable: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrimeTixItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return retrievable == other.retrievable
    }

    /**
     * Folds the fields with factor 31 as ((id*31 + title)*31 + subtitle)*31 + retrievable, so
     * items that are equal by equals hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + retrievable.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrimeTixItem(id=$id, title=$title, subtitle=$subtitle, retrievable=$retrievable)"
    }
}
