/*
 * Wraps the single webview configuration object found inside the response's "result" node, filled
 * by Jackson through the setter.
 */
package com.evdavio.feature.cashier.domain.data.api.models;

public class ConfigurationWebviewPreModel {

    private ConfigurationWebviewModel configuration;

    public void setConfiguration(ConfigurationWebviewModel configuration) {
        this.configuration = configuration;
    }

    public ConfigurationWebviewModel getConfiguration() {
        return configuration;
    }

}
