/*
 * Describes one bet type within a multiple: its type id, whether it is enabled and a
 * multiplication factor. All three are primitives, so an unset instance reads as id 0, disabled,
 * with a factor of 0.0.
 */
package com.evdavio.apiclient.data.models.jalvedor;

public class MultipleBetDetailTypeModel {
    private long betTypeId;
    private boolean enabled;
    private double multiplicationFactor;

    public long getBetTypeId() {
        return betTypeId;
    }

    public double getMultiplicationFactor() {
        return multiplicationFactor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBetTypeId(long betTypeId) {
        this.betTypeId = betTypeId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMultiplicationFactor(double multiplicationFactor) {
        this.multiplicationFactor = multiplicationFactor;
    }
}
