/*
 * Carries the result of an app update check as a plain mutable holder: a status object, two flags,
 * a numeric version code and several text fields, each read and written only through its own
 * getter and setter. Nothing here validates or links the fields, so mandatoryUpdate can be true
 * while updateAvailable is false, and callers must decide how to treat such combinations.
 */
package com.evdavio.apiclient.data.models.common;

import com.evdavio.core.api.models.StatusModel;

public final class CheckAppUpdateModel {
    private StatusModel status;
    /**
     * Both flags default to false and versionCode to 0 until set, so an instance that was never
     * filled in reports no update.
     */
    private boolean updateAvailable;
    private boolean mandatoryUpdate;
    private int versionCode;
    private String versionName;
    private String releaseNotes;
    private String downloadUrl;
    private String additionalMessage;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String dateOfRelease;
    private String titleMessage;

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public String getDateOfRelease() {
        return dateOfRelease;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public StatusModel getStatus() {
        return status;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setAdditionalMessage(String additionalMessage) {
        this.additionalMessage = additionalMessage;
    }

    public void setDateOfRelease(String dateOfRelease) {
        this.dateOfRelease = dateOfRelease;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
