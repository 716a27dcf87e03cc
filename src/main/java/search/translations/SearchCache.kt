/*
 * Declares keyed operations on lists of search history strings: reading, saving, replacing and
 * removing entries.
 */
package search.translations

interface SearchCache {
    fun replaceEntry(entry: String, history: String): Any
    fun removeEntry(entry: String): Any
    fun getList(value: String): ArrayList<String>
    fun saveList(value: String, history: List<String>)
}
