/*
 * Immutable data for one safer-gambling portal card, holding its text, drawable, card, and whether
 * login is needed, which is true by default.
 */
package com.evdavio.feature.obrevo.ui.views.data

import androidx.annotation.DrawableRes
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

public data class PortalCardItem(
    public val title: String,
    public val description: String,
    @DrawableRes
    public val icon: Int,
    public val card: SaferGamblingCard,
    public val loginRequired: Boolean = true,
)
