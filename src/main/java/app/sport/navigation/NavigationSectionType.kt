package app.sport.navigation

/** The kind of a navigation panel section; no caller names a kind yet. */
enum class NavigationSectionType

typealias SectionType = NavigationSectionType
