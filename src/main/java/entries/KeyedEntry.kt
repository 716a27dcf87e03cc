package entries

/** The key that an entry of a keyed list is found by. */
interface EntryKey

/** An entry of a keyed list; two entries are the same when their keys are equal. */
interface KeyedEntry {
    val key: EntryKey
}
