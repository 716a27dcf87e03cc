package bundledmodules

/** A module of a hand-written component, known by its index among the merged module classes; it holds nothing else. */
class IndexedModule(val index: Int)
