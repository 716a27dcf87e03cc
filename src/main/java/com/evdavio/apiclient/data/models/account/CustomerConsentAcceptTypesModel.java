/*
 * Carries consent message ids together with a terms-and-conditions version. Its only constructor
 * takes both, so an instance cannot be built without supplying them, though either may be null.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

public class CustomerConsentAcceptTypesModel {
    private List<Integer> customerConsentMessages;
    private String termsConditionsVersion;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCustomerConsentMessages.
     */
    public CustomerConsentAcceptTypesModel(List<Integer> customerConsentMessages, String termsConditionsVersion) {
        this.customerConsentMessages = customerConsentMessages;
        this.termsConditionsVersion = termsConditionsVersion;
    }

    public List<Integer> getCustomerConsentMessages() {
        return customerConsentMessages;
    }

    public String getTermsConditionsVersion() {
        return termsConditionsVersion;
    }

    public void setCustomerConsentMessages(List<Integer> customerConsentMessages) {
        this.customerConsentMessages = customerConsentMessages;
    }

    public void setTermsConditionsVersion(String termsConditionsVersion) {
        this.termsConditionsVersion = termsConditionsVersion;
    }
}
