/*
 * Every field defaults to empty, zero or false, which allows the no-argument construction that
 * RefreshSyreVikResponseModel uses.
 */
package com.evdavio.apiclient.data.models.jalvedor.syrevik

class RefreshSyreVikResult(
  val syreVikId: String = "",
  val maxStake: Double = 0.0,
  val maxStakeFormatted: String = "",
  val bonusFundsEligible: Boolean = false
): SyreVikResult()
