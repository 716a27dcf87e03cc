/*
 * Holds a response's fixtures as eventList, which defaults to an empty list.
 */
package com.evdavio.apiclient.data.models.worldcup

class FixtureListModel(val eventList: List<FixtureModel> = listOf())
