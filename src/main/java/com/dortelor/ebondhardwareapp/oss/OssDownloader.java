/*
 * Downloads a list of object keys one at a time into YIFEI on external storage and reports the
 * local paths. init creates ossClient and calls downloadNext, which takes the head of the list and
 * hands a request for it to ossClient together with a DownloadResultListener. That listener
 * removes the head and calls downloadNext again, so the list given to init is consumed in place
 * and must support remove(0). Files already on disk are recorded without fetching.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssDownloader {

    private Context context;
    /**
     * Built along with the object, so its messages run on the constructing thread's looper.
     */
    private Handler handler = new DownloadMessageHandler(this);
    private String bucket = "ebond-oss-chatpic01";
    private c.a.a.a.a.d_2 ossClient;
    private String endpoint = "https://oss-cn-qingdao.aliyuncs.com";
    private List<String> files;
    ArrayList<String> downloadedFiles;

    DownloadCallback callback;

    public void init(Context context , List<String> files){
        this.context = context;
        this.files = files;

        downloadedFiles = new ArrayList<>();

        c.a.a.a.a.b.a.f_2 credentialProvider = new c.a.a.a.a.b.a.f_2("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        c.a.a.a.a.a_2 conf = new c.a.a.a.a.a_2();
        conf.a(15 * 1000);
        conf.d(15 * 1000);
        conf.b(5);
        conf.c(2);
        ossClient = new c.a.a.a.a.d_2(context, endpoint, credentialProvider);

        downloadNext(files);
    }

    public void setCallback(DownloadCallback callback)
    {
        this.callback = callback;
    }


    public void downloadNext(List<String> files) {
        // A null list ends silently: no message is sent and the callback never fires.
        if (files == null)
            return;
        if (files.size() <= 0) {
            Message msg = new Message();
            msg.obj = downloadedFiles;
            handler.sendMessage(msg);
            return;
        }

        String key = files.get(0);
        String fullFileName = Environment.getExternalStorageDirectory().getPath() + "/YIFEI/" + key;
        File local = new File(fullFileName);
        // Skip files that are already stored locally
        if (local.exists())
        {
            // Files already present recurse directly, one stack frame per consecutive local file.
            // The log line below runs only after the rest of the batch has been handed on.
            files.remove(0);
            downloadedFiles.add(fullFileName);
            this.downloadNext(files);
            System.out.println("该图片已经下载过");
            return;
        }

        c.a.a.a.a.e.b_2 request = new c.a.a.a.a.e.b_2(bucket, key);
        ossClient.a(request, new DownloadResultListener(this, files));
    }
}
