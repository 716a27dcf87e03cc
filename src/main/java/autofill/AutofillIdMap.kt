/*
 * Holds AndroidAutofill instances by Int key, iterating in insertion order.
 */
package autofill

class AutofillIdMap {
    val entries = LinkedHashMap<Int, AndroidAutofill>()
}
