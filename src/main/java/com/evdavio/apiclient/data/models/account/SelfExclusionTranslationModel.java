/*
 * Holds one self-exclusion translation entry, made of a key, a keycode and its text, with plain
 * accessors and a readable toString.
 */
package com.evdavio.apiclient.data.models.account;

public class SelfExclusionTranslationModel {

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

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Translation");
        sb.append("{key='").append(key).append('\'');
        sb.append(", keycode='").append(keycode).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
