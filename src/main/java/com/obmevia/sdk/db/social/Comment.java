/*
 * Holds one comment on a feed as a row of the ORMLite "comment" table keyed by commentId, and
 * carries it between Android components as a Parcelable. CommentDao writes the rows and deletes
 * them by feedId. The Parcel constructor and writeToParcel must handle the eleven fields in the
 * same order, so a field added to one has to go in at the same place in the other.
 */
package com.obmevia.sdk.db.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 评论
 */
@DatabaseTable(tableName = "comment")
public class Comment implements Parcelable{
    /**
     * Primary key: CommentDao saves with createOrUpdate, so saving a comment whose id already
     * exists overwrites that row.
     */
    @DatabaseField(id = true)
    private long commentId;
    @DatabaseField
    private long userId;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String userAvatar;
    /**
     * Set only by the ten-argument constructor, like receiver and receiverId; the seven-argument
     * constructor leaves all three at 0 or null.
     */
    @DatabaseField
    private long commentedId;
    @DatabaseField
    private String receiver;
    @DatabaseField
    private long receiverId;
    /**
     * CommentDao.delete matches rows on the column name "feedId", so renaming this field changes
     * the column that query must name.
     */
    @DatabaseField
    private long feedId;
    @DatabaseField
    private String content;
    @DatabaseField
    private long pubTime;
    //vip
    @DatabaseField
    private boolean hasVip;

    public Comment() {
    }

    public Comment(int commentId,long userId, long feedId, String userName, String userAvatar, long pubTime,String content) {
        this.commentId = commentId;
        this.userId = userId;
        this.feedId = feedId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.pubTime = pubTime;
        this.content = content;
    }

    public Comment(int commentId,long userId, long commentedId, String receiver, long receiverId, long feedId, String userName, String userAvatar,long pubTime,String content) {
        this.commentId = commentId;
        this.userId = userId;
        this.commentedId = commentedId;
        this.receiver = receiver;
        this.receiverId = receiverId;
        this.feedId = feedId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.pubTime = pubTime;
        this.content = content;
    }

    /**
     * Reads in exactly the order writeToParcel writes: commentId, userId, userName, userAvatar,
     * commentedId, receiver, receiverId, feedId, content, pubTime, then hasVip.
     */
    protected Comment(Parcel in) {
        commentId = in.readLong();
        userId = in.readLong();
        userName = in.readString();
        userAvatar = in.readString();
        commentedId = in.readLong();
        receiver = in.readString();
        receiverId = in.readLong();
        feedId = in.readLong();
        content = in.readString();
        pubTime = in.readLong();
        hasVip = in.readByte() != 0;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getCommentedId() {
        return commentedId;
    }

    public void setCommentedId(long commentedId) {
        this.commentedId = commentedId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public long getFeedId() {
        return feedId;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commentId);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeLong(commentedId);
        dest.writeString(receiver);
        dest.writeLong(receiverId);
        dest.writeLong(feedId);
        dest.writeString(content);
        dest.writeLong(pubTime);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (hasVip ? 1 : 0));
    }

    /**
     * Android rebuilds Comment objects and arrays from a Parcel through this static CREATOR field.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
