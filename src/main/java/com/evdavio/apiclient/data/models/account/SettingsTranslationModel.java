/*
 * Holds a keycode and its translated text for the settings screens, and defines three keycode
 * constants for the personal-details messages. The constants are plain strings, and this class
 * does not use them itself.
 */
package com.evdavio.apiclient.data.models.account;

public class SettingsTranslationModel {

    @SuppressWarnings("UnusedDeclaration")
    public static final String PERSONAL_DETAILS_TITLE = "javascript.gdpr_personal_details_title";
    /**
     * The message keyed here is paired with the placeholder key below; any substitution between
     * them is done elsewhere.
     */
    public static final String PERSONAL_DETAILS_TEXT_WITH_EMAIL = "javascript.gdpr_personal_details_msg_links";
    public static final String PERSONAL_DETAILS_TEXT_PLACEHOLDER = "javascript.gdpr_personal_details_email";

    private String keycode;
    private String text;

    public String getKeycode() {
        return keycode;
    }

    public String getText() {
        return text;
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
        sb.append("{ keycode='").append(keycode).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
