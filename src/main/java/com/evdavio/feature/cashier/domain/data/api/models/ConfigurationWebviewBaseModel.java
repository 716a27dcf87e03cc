/*
 * Holds a webview configuration response as a status plus an optional result, and declares three
 * negative code constants for callers to use.
 */
package com.evdavio.feature.cashier.domain.data.api.models;

import com.evdavio.core.api.models.StatusModel;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Every Jackson read of this type goes through the custom deserializer, so result is filled only
 * when status reports success; adding fields here has no effect unless that deserializer sets
 * them.
 */
@JsonDeserialize(using = ConfigurationWebviewJsonDeserializer.class)
public class ConfigurationWebviewBaseModel {

    public static final int RESTRICTED_FROM_ACTION = -6;
    public static final int REGULATORY_DEPOSIT_TERMS_ERROR_CODE = -4;
    public static final int CUSTOMER_CONSENT_ERROR_CODE = -5;

    private StatusModel status;
    private ConfigurationWebviewPreModel result;

    public ConfigurationWebviewPreModel getResult() {
        return result;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setResult(ConfigurationWebviewPreModel result) {
        this.result = result;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }
}
