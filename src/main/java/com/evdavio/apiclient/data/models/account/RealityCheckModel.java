/*
 * Pairs an activation id with a list of allowed FrequencyModel entries, with plain accessors.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.List;

public class RealityCheckModel {

    private int activateId;
    /**
     * Null until set; the getter returns it without a fallback.
     */
    private List<FrequencyModel> allowed;

    public int getActivateId() {
        return activateId;
    }

    public List<FrequencyModel> getAllowed() {
        return allowed;
    }

    public void setActivateId(int activateId) {
        this.activateId = activateId;
    }

    public void setAllowed(List<FrequencyModel> allowed) {
        this.allowed = allowed;
    }
}
