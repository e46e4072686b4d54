/*
 * Hands local file paths to OssUploader along with a handler bound to this controller; the tests
 * show results reaching the callback, so set it before upload.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public class UploadController {

    private Handler handler = new UploadMessageHandler(this);

    UploadCallback callback;

    public void setCallback(UploadCallback callback)
    {
        this.callback = callback;
    }

    public void upload(Context context, List<String> files)
    {
        new OssUploader().init(context, handler, files);
    }
}
