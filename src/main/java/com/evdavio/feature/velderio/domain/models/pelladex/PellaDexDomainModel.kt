/*
 * Wraps data, an optional tutorial and navigation, all defaulted so a no-argument instance can be
 * built.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

data class PellaDexDomainModel(
    val data: PellaDexDomainDataModel = PellaDexDomainDataModel(),
    val tutorial: TutorialModel? = null,
    val navigation: NavigationDomainModel = NavigationDomainModel(),
)
