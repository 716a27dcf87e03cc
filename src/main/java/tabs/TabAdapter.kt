package tabs

/** What MainTabsView.setAdapter takes; it has no members that the code calls. */
interface TabAdapter
