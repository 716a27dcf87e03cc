/*
 * Builds one shared map, filled once on first use of the object, from numeric ids to icon drawable
 * resource ids. Callers read icons to look up the icon for an id.
 */
package app.markets

import util.ListMultiMap as LongMap

object IconTable {
    /**
     * Icon drawable resource ids keyed by numeric id.
     */
    val icons: LongMap<Int> = LongMap(null)

    /**
     * Each key below is put exactly once, so every id has a single resource id, while some
     * resource ids are shared by several keys.
     */
    init {
        icons.put(700L, 2131233062)
        icons.put(964700L, 2131233070)
        icons.put(5000L, 2131233074)
        icons.put(4000L, 2131233078)
        icons.put(433100L, 2131233082)
        icons.put(601600L, 2131233358)
        icons.put(601601L, 2131233098)
        icons.put(150L, 2131233110)
        icons.put(1250L, 2131233114)
        icons.put(3400L, 2131233126)
        icons.put(364800L, 2131233130)
        icons.put(17500L, 2131233146)
        icons.put(967300L, 2131233154)
        icons.put(965300L, 2131233158)
        icons.put(965700L, 2131233178)
        // The 1041xxx and 12760xxx ids map into a lower block of resource ids than the rest of the
        // table.
        icons.put(1041600L, 2131231652)
        icons.put(1042000L, 2131231660)
        icons.put(1041200L, 2131231696)
        icons.put(1041300L, 2131231656)
        icons.put(1041800L, 2131231664)
        icons.put(1041100L, 2131231700)
        icons.put(1041900L, 2131231672)
        // 1480000 reuses the resource id of 1041900, so both ids show the same icon.
        icons.put(1480000L, 2131231672)
        icons.put(1041700L, 2131231676)
        icons.put(1041400L, 2131231680)
        icons.put(1041500L, 2131231688)
        icons.put(12760300L, 2131231692)
        // 12760200 shares its resource id with 1041200 above.
        icons.put(12760200L, 2131231696)
        icons.put(12760500L, 2131231668)
        icons.put(12760400L, 2131231716)
        icons.put(12760600L, 2131231684)
        icons.put(966110L, 2131233194)
        icons.put(100L, 2131233206)
        icons.put(1300L, 2131233270)
        icons.put(1600L, 2131233274)
        icons.put(5100L, 2131233278)
        icons.put(400L, 2131233286)
        icons.put(1100L, 2131233298)
        icons.put(5200L, 2131233310)
        icons.put(2100L, 2131233314)
        icons.put(1327866L, 2131233334)
        icons.put(966900L, 2131233342)
        icons.put(12000L, 2131233346)
        icons.put(967500L, 2131233350)
        icons.put(965600L, 2131233378)
        icons.put(31080L, 2131233122)
        icons.put(964500L, 2131233390)
        icons.put(364600L, 2131233386)
        icons.put(2500L, 2131233382)
        icons.put(364700L, 2131233406)
        icons.put(96610L, 2131233410)
        icons.put(950L, 2131233422)
        icons.put(650L, 2131233430)
        icons.put(600L, 2131233438)
        icons.put(1200L, 2131233482)
        icons.put(31400L, 2131233486)
        icons.put(967700L, 2131233490)
        // The only negative key; lookups reach it only with exactly -12345.
        icons.put(-12345L, 2131232451)
    }
}
