/*
 * Pairs a type string with an untyped payload object.
 */
package com.evdavio.apiclient.data.models.sports;

public class PayloadRowModel {

    private String type;
    private Object payload;

    public PayloadRowModel() {
    }

    public Object getPayload() {
        return payload;
    }

    /**
     * Never returns null: an unset or null type reads as an empty string, while the field itself
     * stays null.
     */
    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets both fields at once; a null type passed here is still reported as empty by getType.
     */
    public PayloadRowModel(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
