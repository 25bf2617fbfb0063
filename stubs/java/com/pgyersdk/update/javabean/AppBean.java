// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): the latest release as the version endpoint describes it.
package com.pgyersdk.update.javabean;

public class AppBean {

    private final int versionCode;
    private final String versionName;
    private final String releaseNote;
    private final String downloadURL;
    private final boolean shouldForceToUpdate;

    public AppBean(int versionCode, String versionName, String releaseNote, String downloadURL, boolean shouldForceToUpdate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseNote = releaseNote;
        this.downloadURL = downloadURL;
        this.shouldForceToUpdate = shouldForceToUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isShouldForceToUpdate() {
        return shouldForceToUpdate;
    }
}
