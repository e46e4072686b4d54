/*
 * Uploads local files one at a time under keys of the form App/MM/dd/<random UUID><extension> and
 * collects the keys that succeeded. init must run first, because it sets the handler, date folder,
 * client and result list before starting the chain. uploadNext hands the head of the list to
 * ossClient with an UploadResultListener, which removes it and calls uploadNext again. Once the
 * list is empty, the collected keys go to the handler with what set to 1.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class OssUploader {

    private Context context;
    private Handler handler;
    private String dateFolder;
    c.a.a.a.a.c_2 ossClient;
    String endpoint= "https://oss-cn-qingdao.aliyuncs.com";

    private List<String> files;
    ArrayList<String> uploadedFiles;

    final void uploadNext(List<String> files)
    {

        if (files.size() <= 0) {
            if (uploadedFiles.size() >= files.size()) {
                Message msg = new Message();
                msg.obj = uploadedFiles;
                msg.what = 1;
                handler.sendMessage(msg);
            }
            return;
        }

        String fileName = files.get(0);
        // TextUtils.isEmpty covers both null and empty names; these are dropped without a request.
        if (TextUtils.isEmpty(fileName)){
            files.remove(0);
            uploadNext(files);
            return;
        }

        File file = new File(fileName);
        if (!file.exists()){
            files.remove(0);
            uploadNext(files);
            return;
        }

        String format;
        // Keeps the text from the last dot, so photo.final.png gives .png. Directories and names
        // without a dot get no extension.
        if (file.isFile() && file.getName().contains(".")) {
            format = file.getName().substring(file.getName().lastIndexOf("."));
        }else
        {
            format = "";
        }
        final String objectKey = "App/" + dateFolder + "/" + UUID.randomUUID() + format;

        try{
            c.a.a.a.a.e.g_2 request = new c.a.a.a.a.e.g_2("ebond-oss-chatpic01", objectKey, fileName);
            request.a(new UploadProgressListener(this));
            System.out.println("输出11"+objectKey);
            ossClient.a(request, new UploadResultListener(this, files, objectKey));
        }catch (Exception e)
        {
            System.out.println("输出666 "+e.toString());
            files.remove(0);
            uploadNext(files);
        }
    }

    public void init(Context context, Handler handler, List<String> files){
        this.context = context;
        this.handler = handler;
        this.files = files;
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        // Computed once per init, so a long batch keeps its starting day; month 3, day 7 gives
        // 03/07.
        dateFolder = formatter.format(new Date(System.currentTimeMillis()));

        c.a.a.a.a.b.a.f_2 credentialProvider = new c.a.a.a.a.b.a.f_2("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        c.a.a.a.a.a_2 conf = new c.a.a.a.a.a_2();
        conf.a(15*1000);
        conf.d(15*1000);
        conf.b(5);
        conf.c(2);
        ossClient = new c.a.a.a.a.d_2(context, endpoint, credentialProvider);
        System.out.println("initOssClient:P: "+ files.size());
        // Created before upload starts, because the listeners add to it and the empty-list branch
        // sends it.
        uploadedFiles = new ArrayList<>();
        upload(files);
    }

    public void upload(List<String> files)
    {
        // Null or empty input returns without sending any message to the handler.
        if (files == null || files.size() == 0)
            return;
        uploadNext(files);
    }
}
