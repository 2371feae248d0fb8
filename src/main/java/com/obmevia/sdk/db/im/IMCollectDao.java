/*
 * Stores frequently used chat sentences as IMCommonSentenceInfo rows, with add, query, delete by
 * id and update, each of which prints and absorbs SQL errors.
 */
package com.obmevia.sdk.db.im;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.model.im.IMCommonSentenceInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * 聊天常用语数据库操作
 *
 */
public class IMCollectDao {

    private DatabaseHelper mHelper;
    private Dao<IMCommonSentenceInfo, Integer> mDao;

    public IMCollectDao(Context context) {
        mHelper = DatabaseHelper.getInstance(context);
        try {
            mDao = mHelper.getDao(IMCommonSentenceInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加一条常用语
     *
     * @param info
     * @return 新增的行数，-1表示失败
     */
    public int add(String info) {
        int id = -1;
        try {
            // Dao.create returns the number of rows inserted, normally 1, and not the generated
            // key the variable name suggests.
            id = mDao.create(new IMCommonSentenceInfo(info));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return id;
    }

    public List<IMCommonSentenceInfo> queryAll() {
        try {
            return mDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null means the query failed; an empty table gives an empty list instead.
        return null;
    }

    public void delete(int id) {
        try {
            DeleteBuilder<IMCommonSentenceInfo, Integer> builder = mDao.deleteBuilder();
            Where<IMCommonSentenceInfo, Integer> where = builder.where();
            where.eq("id", id);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void update(IMCommonSentenceInfo info) {
        if (info == null) {
            return;
        }
        try {
            // Inserts the sentence if no row has its id yet, otherwise overwrites that row.
            mDao.createOrUpdate(info);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
