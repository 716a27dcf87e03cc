/*
 * Banner layout kinds, each carrying a fixed string label.
 */
package com.evdavio.feature.banners.domain.models

enum class BannerType(val label: String) {
    LAYOUT_A("LayoutA"),
    LAYOUT_B("LayoutB")
}
