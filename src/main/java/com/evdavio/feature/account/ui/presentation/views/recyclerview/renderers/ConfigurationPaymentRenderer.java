/*
 * Builds the view holder for payment configuration rows. It wraps the view inflated by getView
 * from the layout id given at construction, and hands over the bus and image loader kept from the
 * constructor.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers;

import adapter.LayoutItem;
import viewholder.BaseViewHolder;

import android.view.ViewGroup;

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.ConfigurationPaymentViewHolder;

/**
 * Renderable of {@link ConfigurationPaymentViewHolder}
 * <br/>
 */
public class ConfigurationPaymentRenderer extends LayoutItem {

    private Bus bus;
    private ImageLoader imageLoader;

    public ConfigurationPaymentRenderer(int layoutResId, Bus bus, ImageLoader imageLoader) {
        super(layoutResId);
        this.bus = bus;
        this.imageLoader = imageLoader;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new holder is made on each call, but every holder shares the same bus and loader
        // instances.
        return new ConfigurationPaymentViewHolder(getView(parent), this.bus, this.imageLoader);
    }
}
