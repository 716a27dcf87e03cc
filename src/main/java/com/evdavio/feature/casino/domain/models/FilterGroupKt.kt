/*
 * Converts API filter models into domain groups, tags and filtered game pages, defaulting missing
 * values.
 */
@file:JvmName("FilterGroupKt")

package com.evdavio.feature.casino.domain.models

import casino.mapping.toGames
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterGamesModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterGroupModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterTagModel
import parcel.GameSource

fun FilterGroupModel.mapToDomainModel() = FilterGroup(
    id = id,
    name = label.takeUnless { it.isNullOrEmpty() } ?: name ?: "",
    tags = filterTags.map { it.mapToDomainModel() },
    isExpandable = isExpandable
)

fun FilterTagModel.mapToDomainModel() = Tag(id, label.takeUnless { it.isNullOrEmpty() } ?: name ?: "")

fun List<FilterGroupModel>.mapToDomainModel() = map { it.mapToDomainModel() }

/**
 * Null games become an empty list, null totalEntries becomes 0.
 */
fun FilterGamesModel.mapToDomainModel() = FilteredGames(
    games = games?.toGames(GameMapperParameters(GameSource.FILTERS)) ?: emptyList(),
    nextPage = nextPage,
    totalEntries = totalEntries ?: 0
)
