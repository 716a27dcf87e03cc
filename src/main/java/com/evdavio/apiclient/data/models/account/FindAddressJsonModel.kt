/*
 * Maps one address-lookup result from JSON that uses capitalized keys. Every field defaults to an
 * empty string, so no field is ever null.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

class FindAddressJsonModel {

	companion object {
		private const val ADDRESS = "Address"
	}

	@JsonProperty("Type")
	var type: String = ""

	@JsonProperty("Highlight")
	var highlight: String = ""

	@JsonProperty("Description")
	var description: String = ""

	@JsonProperty("Text")
	var text: String = ""

	@JsonProperty("Id")
	var id: String = ""

	@JsonProperty("Error")
	var error: String = ""

	/**
	 * True only when Type equals exactly "Address". Case matters, so "address" gives false.
	 */
	fun isAddress() = this.type == ADDRESS

	/**
	 * Any non-empty Error text marks the result as an error, whatever the other fields hold.
	 */
	fun isError() = this.error.isNotEmpty()

    override fun toString(): String {
        return "FindAddressJsonModel{" +
                "type=" + type +
                "  highlight: " + highlight +
                "  description: " + description +
                "  text: " + text +
                "  id: " + id +
                "  error: " + error +
                "}"
    }
}
