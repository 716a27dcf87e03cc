/*
 * Wraps a webview configuration response as a status plus an optional result, and Jackson reads it
 * through ConfigurationWebviewJsonDeserializer instead of its default field binding.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.apiclient.data.util.helpers.deserializers.ConfigurationWebviewJsonDeserializer;
import com.evdavio.core.api.models.StatusModel;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = ConfigurationWebviewJsonDeserializer.class)
@SuppressWarnings("unused")
public class ConfigurationWebviewBaseModel {

    /**
     * Public constant for callers to compare with a status code; nothing in this class reads it.
     */
    public static final int REGULATORY_DEPOSIT_TERMS_ERROR_CODE = -4;

    /**
     * Stays null unless the deserializer saw a status that reported success.
     */
    private ConfigurationWebviewPreModel result;
    private StatusModel status;

    // ----------------------------------------------------------------------------

    public ConfigurationWebviewPreModel getResult() {
        return result;
    }

    public void setResult(ConfigurationWebviewPreModel result) {
        this.result = result;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

}
