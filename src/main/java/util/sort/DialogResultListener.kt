package util.sort

/** Holds the entry type by whose largest element OrderComparator kind 0 orders two lists. */
interface DialogResultListener {
    interface Entry : Comparable<Entry>
}
