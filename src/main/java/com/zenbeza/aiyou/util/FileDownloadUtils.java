/*
 * Downloads files in two ways. startDownLoadFileSingle hands a URL and a path to FileDownloader
 * and relays progress, completion and errors to the caller's callback. DownloadFileTask instead
 * streams a URL to disk over HttpURLConnection on an AsyncTask and reports the outcome on
 * EventUtils channels chosen by a type code. The callback path only logs pending, paused and warn
 * events and does not forward them.
 */
package com.zenbeza.aiyou.util;

import android.os.AsyncTask;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadUtils {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static FileDownloadUtils instance;

    public static FileDownloadUtils getInstance() {
        if (instance == null) {
            instance = new FileDownloadUtils();
        }
        return instance;
    }


    /**
     * The download starts at once, and the listener built below routes its events to callBack.
     */
    public void startDownLoadFileSingle(String url, String path, FileDownLoaderCallBack callBack) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(fileDownloadListener(callBack))
                .start();
    }


    /**
     * A null callBack is allowed, and events are then dropped.
     */
    private FileDownloadListener fileDownloadListener(FileDownLoaderCallBack callBack) {
        return new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("tzj", task.toString());
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (callBack != null) {
                    callBack.downLoadProgress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (callBack != null) {
                    callBack.downLoadCompleted(task);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("tzj", task.toString());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (callBack != null) {
                    callBack.downLoadError(task, e);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.e("tzj", task.toString());
            }

        };
    }

    /**
     * Receives the progress, completion and error events of a FileDownloader task.
     */
    public interface FileDownLoaderCallBack {

        void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

        void downLoadCompleted(BaseDownloadTask task);

        void downLoadError(BaseDownloadTask task, Throwable e);
    }


    /**
     * Because it is an inner class, it is created through a FileDownloadUtils instance, for
     * example getInstance().new DownloadFileTask(), and run with execute(url, name, type,
     * directory).
     */
    public class DownloadFileTask extends AsyncTask<String, Void, Void> {
        // params: url, file name, type ("1", "2" or "3"), target directory
        @Override
        protected Void doInBackground(String... params) {
            String fileUrl = params[0];
            String fileName = params[1];
            Log.e("tzj", "fileName==" + fileName);
            String type = params[2];

            try {

                HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
                urlConnection.connect();
                // getContentLength returns -1 when the server sends no length. In that case the
                // size check below never passes and no success event is posted.
                int fileLength = urlConnection.getContentLength();
                // download the file
                InputStream input = urlConnection.getInputStream();
                String path = params[3];
                // The file is written as directory/fileName, and FileOutputStream overwrites any
                // file already at that path.
                FileOutputStream output = new FileOutputStream(path + "/" + fileName);

                byte[] data = new byte[4096];
                long total = 0;
                int count;
                // Reads up to 4096 bytes per pass until the end of the stream and keeps a running
                // total for the length check.
                while ((count = input.read(data)) != -1) {

                    output.write(data, 0, count);
                    total += count;
                }

                // Success is reported only when the bytes read equal the advertised length. Type
                // "1", "2" or "3" selects the channel, and any other type posts nothing.
                if (fileLength == total) {
                    if ("1".equals(type)) {
                        Log.e("tzj", "下载大文件成功");
                        EventUtils.get("yinxiangUpload1", String.class).post("");
                    } else if ("2".equals(type)) {
                        Log.e("tzj", "下载小文件成功");
                        EventUtils.get("yinxiangUpload2", String.class).post("");
                    } else if ("3".equals(type)) {
                        Log.e("tzj", "下载ota文件成功");
                        EventUtils.get("yinxiangUpload3", String.class).post("");
                    }
                }

                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download posts its type, so that the caller stops waiting.
                EventUtils.get("yinxiangUploadFailed", String.class).post(type);
            }
            return null;
        }
    }

}
