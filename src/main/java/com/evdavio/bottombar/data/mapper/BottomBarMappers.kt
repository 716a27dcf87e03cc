/*
 * Converts a bottom bar API response into BottomBarItem models, keeping the response's item order.
 * Each item's key becomes a Type, its raw position keys become Sections, and its optional CTA
 * model becomes a CallToAction.
 */
package com.evdavio.bottombar.data.mapper

import app.cta.CtaMapper
import app.cta.CtaMapperParams
import app.cta3.DefaultEvent
import com.evdavio.apiclient.data.models.bottombar.BottomBarResponse
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.bottombar.data.model.Section
import parcel.GameSource

internal fun BottomBarResponse.asDto(): List<BottomBarItem> {
    return items.map(BottomBarResponse.Item::asDto)
}

// Keys without a matching Section are skipped
private fun mapPositions(raw: Map<String, Int>): Map<Section, Int> {
    val map = HashMap<Section, Int>()
    // Example: {"inPlay" to 2, "foo" to 5} yields {IN_PLAY to 2}; each raw key is matched by a
    // linear scan over the Section entries.
    raw.forEach { (key, value) -> Section.entries.find { it.key == key }?.also { map[it] = value } }
    return map
}

private fun BottomBarResponse.Item.asDto(): BottomBarItem {
    val type = BottomBarItem.Type[key]
    val label = this.label
    val positions = mapPositions(this.positions)
    // A missing CTA model falls back to DefaultEvent rather than failing the whole item.
    val cta = ctaModel?.let {
        CtaMapper.toCta(it, CtaMapperParams(GameSource.BOTTOM_BAR, label))
    } ?: DefaultEvent

    // isActive, badgeCounter and tooltipMessage are not set here, so they keep their defaults
    // (true, 0 and an empty string).
    return BottomBarItem(type, label, cta, positions = positions)
}
