/*
 * Carries a nullable Jalvedor reference string and implements no event interface.
 */
package jalvedor.events

data class JalvedorReferenceEvent(
        val jalvedorReference: String?)
