/*
 * Reads two lists of version strings from the keys "android_version" and "ios_version". Each list
 * is null when its key is absent, and entries stay plain strings, so any comparison between
 * versions is left to the caller.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Depricate_version_Datum {

    @SerializedName("android_version")
    @Expose
    private List<String> androidVersions = null;
    @SerializedName("ios_version")
    @Expose
    private List<String> iosVersions = null;

    public List<String> getAndroidVersions() {
        return androidVersions;
    }

    public void setAndroidVersions(List<String> androidVersions) {
        this.androidVersions = androidVersions;
    }

    public List<String> getIosVersions() {
        return iosVersions;
    }

    public void setIosVersions(List<String> iosVersions) {
        this.iosVersions = iosVersions;
    }

}
