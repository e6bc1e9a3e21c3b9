/*
 * Gson fills the latest release's version code, name, download link and description from JSON,
 * with no setters or Parcel support.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Newest Android version.
 */
public class NewestEntity {

    /**
     * Boxed, so a missing key gives null, and unboxing that null to compare with an int throws
     * NullPointerException.
     */
    @SerializedName("version_code")
    private Integer versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("description")
    private String description;

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDescription() {
        return description;
    }
}
