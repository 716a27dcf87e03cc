/*
 * Holds boards as a list of lists, plus a competition id and page slugs.
 */
package com.evdavio.apiclient.data.models.worldcup

class BoardGroupsModel(val boards: List<List<BoardModel>> = listOf(),
                       val competitionId: String = "",
                       val pages: PagesModel = PagesModel())
