/*
 * Holds one odds string, which is empty unless a value is given.
 */
package com.evdavio.pgate.data.models.worldcup

class PGLeaderModel(val odds: String = "")
