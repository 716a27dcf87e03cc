/*
 * One translation entry made of four strings: key, keycode, slug and text. Each is null until its
 * setter runs, and the getters return them exactly as stored, with no trimming or defaults.
 */
package com.evdavio.apiclient.data.models.account;

public class CustomerConsentTranslationsItemModel {
    private String key;
    private String keycode;
    private String slug;
    private String text;

    public String getKey() {
        return key;
    }

    public String getKeycode() {
        return keycode;
    }

    public String getSlug() {
        return slug;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setText(String text) {
        this.text = text;
    }
}
