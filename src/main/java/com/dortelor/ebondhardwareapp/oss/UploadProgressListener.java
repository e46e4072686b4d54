/*
 * Receives byte progress for an upload request and only logs it, as current / total, to both
 * Logcat and standard output.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.util.Log;

class UploadProgressListener implements c.a.a.a.a.a.b_2<c.a.a.a.a.e.g_2> {
    final OssUploader uploader;

    UploadProgressListener(OssUploader uploader)
    {
        this.uploader = uploader;
    }

    @Override
    public void a(c.a.a.a.a.e.g_2 request, long currentSize, long totalSize) {
        Log.e("上传图片进度", currentSize + "   /" + totalSize);

        System.out.println("上传图片的进度::"+currentSize + "   /" + totalSize);
    }
}
