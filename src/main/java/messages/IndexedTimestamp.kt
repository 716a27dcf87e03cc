/*
 * Holds index, count and timestamp; equality is reference identity, not by value.
 */
package messages

class IndexedTimestamp(val index: Int, val count: Int, val timestamp: Long)
