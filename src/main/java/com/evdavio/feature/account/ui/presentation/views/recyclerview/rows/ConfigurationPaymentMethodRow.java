/*
 * Wraps one ConfigurationPaymentModel as a list row. The model is fixed at construction, and the
 * row type is identified by an R.id value rather than a layout resource.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows;

import app.recycler.Renderable;

import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentModel;

/**
 * Renderable row for a configuration payment method.
 * <br/>
 */
public class ConfigurationPaymentMethodRow implements Renderable {

    private final ConfigurationPaymentModel configurationPaymentModel;

    public ConfigurationPaymentMethodRow(ConfigurationPaymentModel configurationPaymentModel) {
        this.configurationPaymentModel = configurationPaymentModel;
    }

    public ConfigurationPaymentModel getConfigurationPaymentModel() {
        return configurationPaymentModel;
    }

    /**
     * Reads the icon URL from the model on every call instead of caching it. The model must be
     * non-null here.
     */
    public String getImage() {
        return configurationPaymentModel.getIconUrl();
    }

    @Override
    public int getRenderableId() {
        return R.id.renderable_configuration_payment_item;
    }
}
