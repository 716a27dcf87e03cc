package com.evdavio.apiclient.data.models.account;

/**
 * A reality check frequency the account may choose: its id and the text shown for it.
 */
public class FrequencyModel {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
