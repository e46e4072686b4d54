/*
 * Settles one upload and moves OssUploader on to the next file in the shared list. On failure it
 * logs the exceptions and skips the file; on success it records the object key.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.util.Log;

import java.util.List;

class UploadResultListener implements c.a.a.a.a.a.a_2<c.a.a.a.a.e.g_2, c.a.a.a.a.e.h_2> {

    final OssUploader uploader;
    final List<String> files;
    final String objectKey;

    UploadResultListener(OssUploader uploader, List<String> files, String objectKey)
    {
        this.uploader = uploader;
        this.files = files;
        this.objectKey = objectKey;
    }

    @Override
    public void a(c.a.a.a.a.e.g_2 request, c.a.a.a.a.b_2 clientException, c.a.a.a.a.f_2 serviceException) {

        System.out.println("上传图片失败::"+(serviceException != null ? serviceException.a() : null));
        // 请求异常
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("阿里云上传失败", serviceException.a());
            Log.e("阿里云上传失败", serviceException.d());
            Log.e("阿里云上传失败", serviceException.b());
            Log.e("阿里云上传失败", serviceException.c());
        }
        // The head is dropped on failure too, so a failed file is not retried.
        files.remove(0);
        uploader.uploadNext(files);
    }

    @Override
    public void a(c.a.a.a.a.e.g_2 request, c.a.a.a.a.e.h_2 result) {

        files.remove(0);
        String url = uploader.ossClient.a("ebond-oss-chatpic01", objectKey);
        Log.e("阿里云上传成功", url);
        // Stores the object key, not the logged string. It is added before uploadNext runs, so the
        // final batch message includes this key.
        uploader.uploadedFiles.add(objectKey);
        uploader.uploadNext(files);
        System.out.println("上传图片成功::"+url);
    }
}
