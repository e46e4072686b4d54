/*
 * Implemented by callers to receive the uploaded list delivered by UploadMessageHandler.
 */
package com.dortelor.ebondhardwareapp.oss;

import java.util.ArrayList;

public interface UploadCallback {
    void onUploaded(ArrayList<String> uploadedFiles);
}
