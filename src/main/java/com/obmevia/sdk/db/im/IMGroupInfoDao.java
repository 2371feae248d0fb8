/*
 * Caches IM group details as IMGroupInfo rows. Saving goes through createOrUpdate one object at a
 * time, while delete and getGroupInfo filter on the groupId column. Errors are printed and
 * ignored, and lookups then return null.
 */
package com.obmevia.sdk.db.im;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.model.im.IMGroupInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * IM 群聊信息缓存
 */
public class IMGroupInfoDao {

    private Context mContext;

    private DatabaseHelper mHelper;
    private Dao<IMGroupInfo, Integer> mIMGroupDaoOpe;

    public IMGroupInfoDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mIMGroupDaoOpe = mHelper.getDao(IMGroupInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(IMGroupInfo imGroup) {
        if (imGroup == null) {
            return;
        }
        try {
            // Rows are matched on the Dao's Integer id here, not on groupId.
            mIMGroupDaoOpe.createOrUpdate(imGroup);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(String groupId) {
        try {
            DeleteBuilder<IMGroupInfo, Integer> builder = mIMGroupDaoOpe.deleteBuilder();
            Where<IMGroupInfo, Integer> where = builder.where();
            where.eq("groupId", groupId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Objects are saved one by one without a batch; the single save skips null entries, and a
     * failure on one object does not stop the rest.
     */
    public void save(List<IMGroupInfo> imGroups) {
        if (imGroups == null) {
            return;
        }
        for (IMGroupInfo imGroup : imGroups) {
            save(imGroup);
        }
    }

    public IMGroupInfo getGroupInfo(String groupId) {
        try {
            List<IMGroupInfo> list = mIMGroupDaoOpe.queryForEq("groupId", groupId);
            if (list != null && list.size() > 0) {
                // When several rows share the groupId, the first one returned is used; no match or
                // an error gives null.
                return list.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<IMGroupInfo> getAll() {
        try {
            return mIMGroupDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
