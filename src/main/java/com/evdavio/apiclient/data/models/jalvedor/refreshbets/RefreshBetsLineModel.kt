/*
 * Pairs a key with a period id and a nullable line distance.
 */
package com.evdavio.apiclient.data.models.jalvedor.refreshbets

class RefreshBetsLineModel(val key: String, val lineDistance: Int?, val periodId: Long)
