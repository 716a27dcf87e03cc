package badge

/** The edge a status badge hangs from: TOP rounds its upper corners, BOTTOM its lower ones. */
enum class BadgeAnchor { TOP, BOTTOM }
