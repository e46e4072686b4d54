/*
 * Passes the path list from a finished download batch to the downloader's callback, on the thread
 * that built the handler, which for OssDownloader is the thread constructing the downloader.
 */
package com.dortelor.ebondhardwareapp.oss;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class DownloadMessageHandler extends Handler {
    final OssDownloader downloader;
    DownloadMessageHandler(OssDownloader downloader)
    {
        this.downloader = downloader;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        ArrayList<String> downloadedFiles = (ArrayList<String>) msg.obj;
        // Without a callback the list is simply discarded.
        if (downloader.callback!=null){
            System.out.println("保存文件名：：：："+downloadedFiles);
            downloader.callback.onDownloaded(downloadedFiles);
        }
    }
}
