/*
 * Holds one setting read from the JSON key lto_price_range, empty by default.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty

class SettingsModel {

    //<editor-fold defaultstate="collapsed" desc="Properties">
    @JsonProperty("lto_price_range")
    var ltoPriceRange: String = ""
    //</editor-fold>
}
