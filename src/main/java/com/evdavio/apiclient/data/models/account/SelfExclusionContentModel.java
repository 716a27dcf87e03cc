/*
 * Carries self-exclusion causes and translations on top of the status fields of StatusBaseModel,
 * and also defines string keys. The keys can be matched against the translation entries, though
 * this class only stores them. The two lists are stored and returned as given, and either one can
 * be null.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public class SelfExclusionContentModel extends StatusBaseModel {

    @SuppressWarnings("UnusedDeclaration")
    public static final String KEY_REASON_TITLE = "select";

    @SuppressWarnings("UnusedDeclaration")
    public static final String KEY_REASON_PROCESSED = "self_exclude_processed";

    @SuppressWarnings("UnusedDeclaration")
    public static final String KEY_GENERIC_ERROR = "error";

    /**
     * Has the same value as KEY_TITLE, so a lookup by either constant finds the same entry.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final String KEY_MESSAGE_TITLE = "title";

    public static final String KEY_TITLE = "title";
    public static final String KEY_LOGIN = "login";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_BUTTON = "button";

    /**
     * Prefix text for keys; the full key is formed elsewhere.
     */
    public static final String PREFIX_SELF_EXCLUDE_TEXT = "self_exclude_p_";
    public static final String KEY_DEFAULT = "default";
    /**
     * Literal token text; this class does not replace it.
     */
    public static final String CURRENT_SITE_NAME_REPLACEMENT = "%{current_site_name}";

    /**
     * Both lists are null until set, and the getters return them without a fallback.
     */
    private List<SelfExclusionCauseModel> causes;
    private List<SelfExclusionTranslationModel> translations;

    public List<SelfExclusionCauseModel> getCauses() {
        return causes;
    }

    public List<SelfExclusionTranslationModel> getTranslations() {
        return translations;
    }

    public void setCauses(List<SelfExclusionCauseModel> causes) {
        this.causes = causes;
    }

    public void setTranslations(List<SelfExclusionTranslationModel> translations) {
        this.translations = translations;
    }

}
