/*
 * Stores and removes Comment rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * Single comments and lists are saved with createOrUpdate, keyed by commentId, and one delete
 * query removes all the comments of a feed.
 */
package com.obmevia.sdk.db.social;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class CommentDao {
    private Dao<Comment, Integer> mCommentDaoOpe;
    private Context mContext;
    private DatabaseHelper mHelper;

    /**
     * If getDao throws, the error is printed and mCommentDaoOpe stays null.
     */
    public CommentDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mCommentDaoOpe = mHelper.getDao(Comment.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addOrUpdate(Comment comment){
        try {
            mCommentDaoOpe.createOrUpdate(comment);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list returns at once; otherwise every comment is saved inside one
     * callBatchTasks call, and an exception from any element is printed rather than thrown.
     */
    public void add(final List<Comment> list){
        if(list == null || list.isEmpty()){
            return;
        }
        try {
            mCommentDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (Comment comment :
                            list) {
                        mCommentDaoOpe.createOrUpdate(comment);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(long feedId) {
        try {
            DeleteBuilder<Comment, Integer> deleteBuilder = mCommentDaoOpe.deleteBuilder();
            Where<Comment, Integer> where = deleteBuilder.where();
            where.eq("feedId",feedId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
