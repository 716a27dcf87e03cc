/*
 * A low-balance prompt with a subject, content, a call-to-action model and a string map of CRM
 * context.
 */
package com.evdavio.pgate.data.models;

import com.evdavio.core.cta.CtaModel;

import java.util.Collections;
import java.util.Map;

public class PushLowBalancePromptModel {
    private String subject;

    private String content;

    private CtaModel cta;

    private Map<String, String> crmContext;

    public String getContent() {
        return content;
    }

    /**
     * A null map is replaced by an immutable empty map and stored, so later calls return that same
     * instance until setCrmContext sets it again.
     */
    public Map<String, String> getCrmContext() {
        if (crmContext == null) {
            crmContext = Collections.emptyMap();
        }
        return crmContext;
    }

    public CtaModel getCta() {
        return cta;
    }

    public String getSubject() {
        return subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrmContext(Map<String, String> crmContext) {
        this.crmContext = crmContext;
    }

    public void setCta(CtaModel cta) {
        this.cta = cta;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
