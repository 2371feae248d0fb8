/*
 * Describes one social post waiting to be sent: a relative id, type, title and text, plus either a
 * list of image entries or a single Bitmap, together with the URLs of images already uploaded.
 * Each finished upload is recorded through addUploadedImageUrl, which moves the post to the higher
 * send priority once every listed image has a URL. compareTo orders posts by that priority, so a
 * post ready to send sorts ahead of one still uploading. The listener reports success with an id,
 * or failure.
 */
package com.obmevia.sdk.http.model.social;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class FeedToPost implements Comparable<FeedToPost>{

    /**
     * A smaller value means higher precedence in compareTo, so PRIORITY_POST (1) sorts before
     * PRIORITY_UPLOAD (2).
     */
    public final static int PRIORITY_POST = 1;
    public final static int PRIORITY_UPLOAD = 2;

    private long relativeId; //微薄关联id
    private int postType;
    private String title;
    private String content;
    /**
     * Its size is the target count that addUploadedImageUrl compares against; the Bitmap
     * constructor leaves it null.
     */
    private ArrayList<String> mImages;
    private long addTime;   // add time
    private ArrayList<String> mUploadedImageUrls;   //上传完毕的图片地址

    private int priority; //发送带参数接口优先级，图片全部上传完毕后优先级值更小(高)


    private Bitmap mBitmap;

    public FeedToPostListener mFeedToPostListener;


    public interface FeedToPostListener {
        void onSuccess(long id);
        void onFailed();
    }

    public FeedToPost(long relativeId, int  postType, String title, String content, ArrayList<String> mImages) {
        this.relativeId = relativeId;
        this.postType = postType;
        this.title = title;
        this.content = content;
        this.mImages = mImages;
        this.addTime = System.currentTimeMillis();
        this.mUploadedImageUrls = new ArrayList<>();
        // Every new post starts in the upload stage; only addUploadedImageUrl or setPriority moves
        // it to PRIORITY_POST.
        this.priority = PRIORITY_UPLOAD;
        this.mBitmap = null;
    }



    /**
     * Single-picture variant: mImages is not assigned, and mBitmap carries the image.
     */
    public FeedToPost(long relativeId, int  postType, String title, String content, Bitmap bitmap) {
        this.relativeId = relativeId;
        this.postType = postType;
        this.title = title;
        this.content = content;
        this.mBitmap = bitmap;
        this.addTime = System.currentTimeMillis();
        this.mUploadedImageUrls = new ArrayList<>();
        this.priority = PRIORITY_UPLOAD;
    }

    /**
     * Synchronized so that two calls to this method cannot interleave the add and the size check.
     * Returns the count after adding. With three images, the third call returns 3 and sets
     * priority to PRIORITY_POST. The switch happens only when the count exactly equals the image
     * count, and a repeated URL is counted again.
     */
    public synchronized int addUploadedImageUrl(String url) {
        mUploadedImageUrls.add(url);
        int size = mUploadedImageUrls.size();
        if (size == mImages.size()) priority = PRIORITY_POST;
        return size;
    }


    // getter && setter

    public FeedToPostListener getFeedToPostListener() {
        return mFeedToPostListener;
    }

    public void setFeedToPostListener(FeedToPostListener mFeedToPostListener) {
        this.mFeedToPostListener = mFeedToPostListener;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public long getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(long relativeId) {
        this.relativeId = relativeId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getmImages() {
        return mImages;
    }

    public void setmImages(ArrayList<String> mImages) {
        this.mImages = mImages;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public ArrayList<String> getmUploadedImageUrls() {
        return mUploadedImageUrls;
    }

    public void setmUploadedImageUrls(ArrayList<String> mUploadedImageUrls) {
        this.mUploadedImageUrls = mUploadedImageUrls;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(FeedToPost another) {
        // Sorts by ascending priority value; posts with equal priority compare as 0 whatever their
        // addTime.
        if (this.priority > another.priority)   return  1;
        else if (this.priority < another.priority)  return -1;

        return 0;
    }

}
