/*
 * Describes one navigation entry whose children_links nest further entries into a tree.
 */
package com.evdavio.apiclient.data.models.navigation

import com.evdavio.core.cta.CtaModel

import android.os.Parcelable

/**
 * Parcelize generates Parcelable code for every constructor property, nested children included.
 */
@kotlinx.parcelize.Parcelize
data class NavigationItem(
    var id: Int = 0,
    var label: String = "",
    var title: String? = null,
    var name: String? = null,
    var path: String? = null,
    var icon: String = "",
    var cta: CtaModel? = null,
    var children_links: List<NavigationItem> = listOf(),
    var badges: List<String> = listOf()) : Parcelable
