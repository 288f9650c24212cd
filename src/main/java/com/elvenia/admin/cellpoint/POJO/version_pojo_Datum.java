/*
 * Holds version data parsed by Gson from a JSON response: version strings for Android and iOS,
 * term versions for users and admins, and a terms link. Every field is a String, so comparing
 * versions as text orders "10" before "9", and a missing key leaves its field null.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class version_pojo_Datum {

    @SerializedName("android_version")
    @Expose
    private String androidVersion;
    @SerializedName("ios_version")
    @Expose
    private String iosVersion;
    @SerializedName("term_version")
    @Expose
    private String termVersion;
    @SerializedName("admin_term_version")
    @Expose
    private String adminTermVersion;
    /**
     * The JSON key is the singular "term_link" while the field is termsLink. Renaming the field
     * leaves parsing unchanged, but changing this string stops the value from being read.
     */
    @SerializedName("term_link")
    @Expose
    private String termsLink;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getTermVersion() {
        return termVersion;
    }

    public void setTermVersion(String termVersion) {
        this.termVersion = termVersion;
    }

    public String getTermsLink() {
        return termsLink;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public String getAdminTermVersion() {
        return adminTermVersion;
    }

    public void setAdminTermVersion(String adminTermVersion) {
        this.adminTermVersion = adminTermVersion;
    }


}
