package app.sport.navigation

/**
 * The kind of a navigation panel section, named as the left components' widget type that makes one
 * (NavigationFactory.getMappedItems); its second level types its rows with the name.
 */
enum class NavigationSectionType { SPORTS }

typealias SectionType = NavigationSectionType
