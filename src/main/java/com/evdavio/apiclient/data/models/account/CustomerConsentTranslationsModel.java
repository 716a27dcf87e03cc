/*
 * Wraps a list of CustomerConsentTranslationsItemModel entries. The list is null until set, and
 * the getter returns the stored reference itself.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

public class CustomerConsentTranslationsModel {
    private List<CustomerConsentTranslationsItemModel> translations;

    public List<CustomerConsentTranslationsItemModel> getTranslations() {
        return translations;
    }

    public void setTranslations(List<CustomerConsentTranslationsItemModel> translations) {
        this.translations = translations;
    }
}
