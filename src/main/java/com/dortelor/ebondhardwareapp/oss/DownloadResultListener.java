/*
 * Handles the outcome of fetching one object and advances the list shared with OssDownloader. On
 * failure it logs the exceptions, drops the head of the list and asks for the next file, so a
 * failed file is skipped rather than retried. On success it reads the body, writes it under YIFEI
 * on external storage following the key's folders, and records that path. Read or write errors are
 * passed to the failure overload, so each call removes exactly one entry.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

class DownloadResultListener implements c.a.a.a.a.a.a_2<c.a.a.a.a.e.b_2, c.a.a.a.a.e.c_2> {
    final OssDownloader downloader;
    final List<String> files;

    DownloadResultListener(OssDownloader downloader, List<String> files)
    {
        this.downloader = downloader;
        this.files = files;
    }
    @Override
    public void a(c.a.a.a.a.e.b_2 request, c.a.a.a.a.b_2 clientException, c.a.a.a.a.f_2 serviceException) {
        // 请求异常
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.a());
            Log.e("RequestId", serviceException.d());
            Log.e("HostId", serviceException.b());
            Log.e("RawMessage", serviceException.c());
        }
        files.remove(0);
        downloader.downloadNext(files);
    }

    @Override
    public void a(c.a.a.a.a.e.b_2 request, c.a.a.a.a.e.c_2 result) {
        System.out.println("下载成功：：：："+request.d());
        long len = result.e();
        // Sized from the reported length cast to int, so the whole object sits in memory at once.
        byte[] buffer = new byte[(int) len];
        int readLen = 0;
        while (readLen < len) {
            try {
                int ret = result.f().read(buffer, readLen, (int) len - readLen);
                if (ret < 0) {
                    break;
                }
                readLen += ret;
            } catch (Exception e) {
                System.out.println("11:: " + e.toString());
                a(request, new c.a.a.a.a.b_2(e), null);
                return;
            }
        }

        // The key must contain '/', since lastIndexOf gives -1 otherwise and substring(0, -1)
        // throws. For pics/a/x.jpg this yields pics/a, and the filename below keeps its slash as
        // /x.jpg.
        String parentPath = request.d().substring(0,request.d().lastIndexOf("/"));
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "/YIFEI" + File.separator + parentPath);
        if (!folder.exists()) {
            folder.mkdirs();
            System.out.println("文件创建：："+folder.getAbsolutePath()+"  "+folder.getPath());
        }
        String filename = request.d().substring(request.d().lastIndexOf("/"));
        try (FileOutputStream fileOutputStream = new FileOutputStream(folder.getAbsoluteFile()+filename)) {
            fileOutputStream.write(buffer);
        } catch (Exception e) {
            System.out.println("22:: " + e.toString());
            // Deleting the partial file keeps downloadNext from treating it as already present on
            // a later run.
            new File(folder.getAbsoluteFile()+filename).delete();
            a(request, new c.a.a.a.a.b_2(e), null);
            return;
        }
        files.remove(0);
        downloader.downloadedFiles.add(Environment.getExternalStorageDirectory().getPath() + "/YIFEI/" + request.d());
        downloader.downloadNext(files);
    }
}
