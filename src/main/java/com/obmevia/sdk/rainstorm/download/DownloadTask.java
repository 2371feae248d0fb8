/*
 * Downloads one URL into a .temp file beside the target path, resuming from the temp file's
 * current length, and renames the file into place when done. execute encodes the URL, opens a GET
 * with a Range header when bytes already exist, and rejects replies other than 200 or 206.
 * transferData then appends the body through a RandomAccessFile and posts progress whenever the
 * whole-file percentage rises. Outcomes are reported through postSuccess or postFailed, which also
 * free the URL id in the queue.
 */
package com.obmevia.sdk.rainstorm.download;

import android.util.Log;

import com.obmevia.sdk.rainstorm.core.Priority;
import com.obmevia.sdk.rainstorm.core.RainstormException;
import com.obmevia.sdk.rainstorm.core.Task;
import com.obmevia.sdk.rainstorm.core.TaskListener;
import com.obmevia.sdk.rainstorm.core.TaskStatus;
import com.obmevia.sdk.rainstorm.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class DownloadTask extends Task{

    private File mTempFile;
    private SourceInfo mSourceInfo;
    /**
     * Expected full file size in bytes, including bytes saved before this request.
     */
    private int mContentLength;
    private int oldProgress = 0;
    
    public DownloadTask(SourceInfo sourceInfo, TaskListener taskListener){
        this(Priority.NORMAL, sourceInfo, taskListener);
    }
    
    public DownloadTask(Priority priority, SourceInfo sourceInfo, TaskListener taskListener){
        super(taskListener);
        this.mPriority = priority;
        this.mSourceInfo = sourceInfo;
        this.mTaskListener = taskListener;
        // The remote URL doubles as the queue id, so TaskQueue.add ignores a second task for a URL
        // that is already pending.
        mUniqueId = sourceInfo.getRemoteUrl();

        initTempFile();
    }

    private void initTempFile(){
        // Takes everything up to and including the last slash, so /sdcard/a/b.mp4 gives
        // /sdcard/a/. It creates that directory chain so the temp file can be made there.
        String dir = mSourceInfo.getLocalPath().substring(0, mSourceInfo.getLocalPath().lastIndexOf("/") + 1);
        File dirFile = new File(dir);
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }

        // The temp file is created at construction, so its length at execute time is whatever an
        // earlier download of this path left behind.
        mTempFile = new File(mSourceInfo.getLocalPath() + ".temp");
        if(!mTempFile.exists()){
            try {
                mTempFile.createNewFile();
                mTempFile.setWritable(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "priority: " + getPriority() + " sequence: " + String.valueOf(mSequence)
                + " localPath: " + mSourceInfo.getLocalPath() + " remoteUrl: " + mSourceInfo.getRemoteUrl();
    }

    public SourceInfo getSourceInfo() {
        return mSourceInfo;
    }

    public void setSourceInfo(SourceInfo sourceInfo) {
        this.mSourceInfo = sourceInfo;
    }

    @Override
    public void execute(){
        URL url = null;
        try {
           // Non-ASCII characters are percent-encoded before parsing. A malformed result fails the
           // task without connecting.
           url = new URL(getUtf8Url(mSourceInfo.getRemoteUrl()));
        } catch (MalformedURLException e) {
           Log.e("DownTask", "sourceinfo has bad remoteUrl: " + mSourceInfo.getRemoteUrl());
           postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "sourceinfo has bad remoteUrl: " + mSourceInfo.getRemoteUrl()));
           return;
        }

        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");

            Log.d("DownTask", this.toString() + "  mTempFile.length():" + mTempFile.length());
            // When bytes are already saved, this asks only for the rest; for example, 4096 saved
            // bytes sends bytes=4096-.
            if (mTempFile.length() != 0) {
               conn.setRequestProperty("RANGE", String.format("bytes=%d-", mTempFile.length()));
            }
            int responseCode = conn.getResponseCode();    //getResponseCode()中会连接conn
            // 206 means the server honoured the range, and 200 means it sent the full body.
            if (responseCode != 200 && responseCode != 206) {
               Log.e("DownTask", "download file failed " + responseCode);
               postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "download file failed " + responseCode));
               return;
            }
            // A 200 reply carries the whole body, so bytes saved earlier are discarded first.
            if (responseCode == 200 && mTempFile.length() != 0) {
               // Opening a FileOutputStream without append truncates the file to zero length, so
               // the later seek and progress count start from 0.
               new FileOutputStream(mTempFile).close();
            }
            //STARTED
            postStart();
            //PROGRESS & COMPLETED
            transferData(conn);
        } catch (IOException e) {
           Log.e("DownTask", "download error: " + e.getMessage());
           postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "download error: " + e.getMessage()));
           e.printStackTrace();
        }
    }


    private void transferData(HttpURLConnection conn){
        InputStream is = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(mTempFile, "rwd");
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            Log.e("DownTask", "RandomAccessFile failed:" + e1.getMessage());
        }

        try {
            // Appends after what is already stored. If the RandomAccessFile could not be opened,
            // the null dereference is caught here and raf stays null for the check below.
            raf.seek(mTempFile.length());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("DownTask", "seek failed:" + e.getMessage());
        }

        try {
            is = conn.getInputStream();
            // Content-Length covers only the requested range, so the saved length is added to get
            // the full size. For example, 6000 remaining plus 4000 saved gives 10000.
            mContentLength = conn.getContentLength();
            if (mContentLength > 0) {
               mContentLength += (int) mTempFile.length();
            }
        } catch (IOException e) {
            Log.e("DownTask", "http get inputStream error :" + e.getMessage());
            postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "http get inputStream error", e));
        }

        try {
            if (is == null) {
                // The failure has already been reported above.
                return;
            }
            if (raf != null) {
               transferData(is, raf);
            } else {
               Log.e("DownTask", "http get inputStream error :raf == null");
               postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "http get inputStream error: raf == null", null));
            }
        } finally {
            //关闭请求连接
            try {
                IOUtils.close(is);
                IOUtils.close(raf);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

   private void transferData(InputStream input, RandomAccessFile raf){
        byte[] buffer = new byte[16 * 1024];
        // Counts from the bytes already on disk so percentages cover the whole file, not just this
        // response.
        long finishedLen = mTempFile.length();

        while (true) {
            int length = -1;
            try {
               length = input.read(buffer);
            } catch (IOException e) {
               Log.e("DownTask", "Http inputStream read error :" + e.getMessage());
               postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "Http inputStream read error", e));
            }
            // End of stream before completion is reported as a failure. A read error leaves length
            // at -1 and also ends the loop here.
            if (length == -1) {
               Log.e("DownTask", "Http inputStream read length == -1");
               postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "Http inputStream read length == -1"));
               break;
            }

            try {
                raf.write(buffer, 0, length);
                finishedLen += length;
                Log.d("DownTask", mSourceInfo.getRemoteUrl() + " mContentLength:" + mContentLength + " finishedLen:" + finishedLen);
                // Falls back to 100 when the total is 0 or smaller than the bytes written;
                // otherwise, for example, 2500 of 10000 gives 25.
                int progress = 100;
                if (mContentLength != 0 && mContentLength >= finishedLen) {
                   progress = (int) (finishedLen * 100 / mContentLength);
                }
                // Posts only when the integer percentage rises, which limits main-thread callbacks
                // to about 100 per download.
                if (progress > oldProgress) {
                   oldProgress = progress;
                   postProgress(finishedLen, mContentLength, progress);
                }
                // Completion is judged by percentage, not by end of stream. The temp file is
                // renamed onto the local path before success is posted.
                if (progress == 100 ){
                    Log.d("DownTask", mSourceInfo.getLocalPath() + " download success!");
                    mTempFile.renameTo(new File(mSourceInfo.getLocalPath()));
                    postSuccess();
                    break;
                }
            } catch (IOException e) {
                Log.e("DownTask", "Fail write buffer to file:" + e.getMessage());
                postFailed(new RainstormException(TaskStatus.STATUS_FAILED, "Fail write buffer to file", e));
                break;
            }
        }
   }


   private static String getUtf8Url(String url) {
        char[] c = url.toCharArray();
        StringBuilder utf8Url = new StringBuilder();
        for (char c_each : c) {
            // Characters that take one byte in the platform default charset pass through. Others
            // are UTF-8 percent-encoded one char at a time, so é becomes %C3%A9.
            if (("" + c_each).getBytes().length == 1) {
                utf8Url.append(c_each);
            } else {
                try {
                    utf8Url.append(URLEncoder.encode(c_each + "", "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.d("DownTask", "getUtf8Url failed:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return utf8Url.toString();
   }
}
