/*
 * Maps footer icon type keys to local drawable resource ids so a string key can be shown as a
 * bundled image.
 */
package footer4

object IconResources {
    /**
     * Matching is exact and case-sensitive. Any key not listed returns -1, so callers must check
     * for it before using the result as a resource id.
     */
    fun getIconResource(typeOfIcon: String): Int = when (typeOfIcon) {
        "over18-white" -> R.drawable.over18_white
        "take-time-to-think" -> R.drawable.sg_take_time_to_think
        "essa-white" -> R.drawable.essa_white
        "gamstop" -> R.drawable.sg_gamstop
        "gambleaware-white" -> R.drawable.gamble_aware_white
        "commission-white" -> R.drawable.commission_white
        "isle-of-man" -> R.drawable.usg
        "sg-landing-bv" -> R.drawable.sg_landing_bv
        "rgc-white" -> R.drawable.rgc_white
        "gambling-therapy" -> R.drawable.gambling_therapy_white
        "gamecare-white" -> R.drawable.gamecare_white
        "gbga-white" -> R.drawable.ic_GBGA
        "gra-white" -> R.drawable.gra_white
        "ibas-white" -> R.drawable.ibas_white
        "ontario-igaming" -> R.drawable.ontario_igaming_white
        else -> -1
    }
}
