/*
 * Holds one error entry as three independent strings, key, keycode and text, each null until its
 * setter runs; no field is checked or derived from another.
 */
package com.evdavio.apiclient.data.models.error;

public class CashierErrorModel {
    private String key;
    private String keycode;
    private String text;

    public String getKey() {
        return key;
    }

    public String getKeycode() {
        return keycode;
    }

    public String getText() {
        return text;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    public void setText(String text) {
        this.text = text;
    }
}
