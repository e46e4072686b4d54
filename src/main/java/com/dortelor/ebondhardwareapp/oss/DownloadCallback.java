/*
 * Receives the local file paths collected when a download batch finishes.
 */
package com.dortelor.ebondhardwareapp.oss;

import java.util.ArrayList;

public interface DownloadCallback {
    void onDownloaded(ArrayList<String> downloadedFiles);
}
