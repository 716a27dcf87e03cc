package links

/** How a fixtures screen is reached: by its board's key or by its URI. */
class Link {
    enum class LinkType {
        BOARDKEY,
        URI,
    }
}
