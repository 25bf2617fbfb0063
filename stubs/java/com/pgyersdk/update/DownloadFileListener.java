// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): told the progress and outcome of a package download.
package com.pgyersdk.update;

import java.io.File;

public interface DownloadFileListener {

    void downloadFailed();

    void downloadSuccessful(File file);

    void onProgressUpdate(Integer... progress);
}
