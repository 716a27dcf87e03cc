/*
 * Response extending StatusBaseModel that carries a token read from JSON.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

public class PayPalClientTokenModel(@JsonProperty("token") var token: String): StatusBaseModel()
