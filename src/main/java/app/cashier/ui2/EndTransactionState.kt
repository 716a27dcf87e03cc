/*
 * Immutable set of texts and a success flag for an end-of-transaction screen. Its hand-written
 * equals, hashCode and toString compare, hash and print all five properties.
 */
package app.cashier.ui2

class EndTransactionState(
    val title: String? = null,
    val description: String? = null,
    val formattedAmount: String? = null,
    val negativeButtonText: String? = null,
    val isSuccess: Boolean = true
) {
    /**
     * Two states are equal only when every property matches; nullable strings compare by value, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EndTransactionState) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (formattedAmount != other.formattedAmount) return false
        if (negativeButtonText != other.negativeButtonText) return false
        if (isSuccess != other.isSuccess) return false

        return true
    }

    /**
     * A null string hashes to 0 through Kotlin's nullable hashCode. Each step multiplies by 31, so
     * field order affects the result, and the hash stays consistent with equals over the same five
     * properties.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + formattedAmount.hashCode()
        result = 31 * result + negativeButtonText.hashCode()
        result = 31 * result + isSuccess.hashCode()
        return result
    }

    override fun toString(): String {
        return "EndTransactionState(" +
                "title=$title, " +
                "description=$description, " +
                "formattedAmount=$formattedAmount, " +
                "negativeButtonText=$negativeButtonText, " +
                "isSuccess=$isSuccess)"
    }
}
