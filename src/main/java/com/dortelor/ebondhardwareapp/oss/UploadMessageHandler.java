/*
 * Forwards the result list from messages whose what is 1 to the controller's callback; it ignores
 * all other messages.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class UploadMessageHandler extends Handler {
    final UploadController controller;

    UploadMessageHandler(UploadController controller)
    {
        this.controller = controller;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            ArrayList<String> uploadedFiles = (ArrayList<String>) msg.obj;
            if (controller.callback != null) {
                // A batch in which nothing was uploaded produces no callback at all.
                if (uploadedFiles != null && uploadedFiles.size() > 0)
                    controller.callback.onUploaded(uploadedFiles);
            }
        }
    }
}
