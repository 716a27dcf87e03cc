package tabs

/** The tab chosen in a row of tabs, by its [position] among them. */
class TabSelection(val position: Int)
