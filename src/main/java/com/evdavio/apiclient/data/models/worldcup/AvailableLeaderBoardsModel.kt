/*
 * Wraps board groups as the result of a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.evdavio.core.api.models.StatusBaseModel

class AvailableLeaderBoardsModel(val result: BoardGroupsModel = BoardGroupsModel()) : StatusBaseModel()
