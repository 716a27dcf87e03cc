/*
 * Launch URL read from the JSON key game_launch_url; empty by default, and may be null.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class FtpGameUrlModel(@param:JsonProperty("game_launch_url") val url: String? = "")
