package items

/** A list of items handed on as one value (the casino lobby's mapping step wraps a loaded list in it). */
data class ItemList(val items: List<Any?>)
