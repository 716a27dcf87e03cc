/*
 * Carries a dialog type and message as value data, with equality, hashing and text form all based
 * on both strings.
 */
package jalvedor.model

class JalvedorInfoDialogData(val type: String, val message: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalvedorInfoDialogData) return false

        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Mixing with factor 31 means swapping type and message usually gives a different hash,
        // consistent with equals comparing each field separately.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "JalvedorInfoDialogData(type=$type, message=$message)"
    }
}
