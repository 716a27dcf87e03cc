/*
 * Request body carrying the one game id that a favourite call acts on.
 */
package com.evdavio.apiclient.data.models.casino

data class FavouriteRequestModel(val gameId: Long)
