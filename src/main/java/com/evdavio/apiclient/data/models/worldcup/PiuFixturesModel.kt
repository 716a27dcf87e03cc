/*
 * Wraps a fixture list as the result of a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.evdavio.core.api.models.StatusBaseModel

class PiuFixturesModel(val result: FixtureListModel = FixtureListModel()) : StatusBaseModel()
