package app.enums

/** Where a row stands in its group: alone, first, in the middle or last. */
enum class ItemLocation { SINGLE, FIRST, MIDDLE, LAST }
