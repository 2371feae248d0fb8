/*
 * Fans a list of sources out as separate DownloadTasks on the same queue and folds their callbacks
 * into one listener. Each child reports its share of overall progress, kept per URL in a map whose
 * values are summed. A counter under this object's lock posts success once every child has
 * succeeded. Any child failure is passed on as this task's failure.
 */
package com.obmevia.sdk.rainstorm.download;

import android.util.Log;

import com.obmevia.sdk.rainstorm.core.Priority;
import com.obmevia.sdk.rainstorm.core.RainstormException;
import com.obmevia.sdk.rainstorm.core.Task;
import com.obmevia.sdk.rainstorm.core.TaskListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiDownloadTask extends Task {

    private List<SourceInfo> mSourceInfoList;
    private Integer mFinished;
    private Map<String, Integer> mProgressMap;
    private int mTotal;


    public MultiDownloadTask(List<SourceInfo> sourceInfoList, TaskListener taskListener){
        super(taskListener);
        mPriority = Priority.NORMAL;
        mSourceInfoList = sourceInfoList;
        mTotal = sourceInfoList.size();
        mUniqueId = String.valueOf(System.currentTimeMillis());
        mFinished = 0;
        mProgressMap = new HashMap<>();
    }
    
    @Override
    public void execute() {
        // execute returns right after queueing the children, freeing this consumer while the
        // children wait for consumer threads.
        for(SourceInfo sourceInfo : mSourceInfoList){
            Log.e("MultiDownloadTask", "add download task:" + sourceInfo.getRemoteUrl());
            getTaskQueue().add(new DownloadTask(sourceInfo, new TaskListener<Object>() {
                @Override
                public void onStart() {
                    //do nothing..
                }

                @Override
                public void onProgress(String uniqueId, long finished, long total, int progress) {
                    // Scales one file's percentage by its share of the batch. With 4 files, 500 of
                    // 1000 bytes gives 500*100/1000 = 50, times 0.25 = 12.
                    int currentProgress = (int) (finished * 100L / total * (1.0f/mTotal));

                    //每收到一个下载任务的progress信息，更新这个文件的progress
                    mProgressMap.put(uniqueId, currentProgress);

                    //获得当前整体progress = 已完成和正在进行的任务progress之和
                    int totalProgress = 0;
                    for(Integer temp:mProgressMap.values()){
                        totalProgress += temp;
                    }
                    postProgress(mFinished, mTotal, totalProgress);
                }

                @Override
                public void onSuccess(Object response) {
                    synchronized (MultiDownloadTask.this){
                        mFinished ++;
                        // The last success posts success and then 100 percent progress, since
                        // mFinished*100/mTotal equals 100 once the counts match.
                        if(mFinished == mTotal){
                            postSuccess();
                            postProgress(mFinished, mTotal, mFinished * 100 / mTotal);
                        }
                    }
                }

                @Override
                public void onFailed(RainstormException error) {
                    error.printStackTrace();
                    postFailed(error);
                }
            }));
        }
    }
}
