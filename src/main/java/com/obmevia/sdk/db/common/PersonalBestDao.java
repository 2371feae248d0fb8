/*
 * Keeps each exercise category's best score in the personal_best table. Only categories whose
 * value lies in the inclusive ordinal range DeviceType.PUSH_UP to DeviceType.RESISTANT_BAND are
 * kept. Both add methods enforce this on write and getAll enforces it again on read;
 * getPersonalBest does not filter. PersonalBest uses category alone as its key, so there is one
 * row per category whatever the uid. Saving a best for another uid in the same category overwrites
 * that row.
 */
package com.obmevia.sdk.db.common;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：不同运动类型的历史最好成绩
 */
public class PersonalBestDao {

    private Context mContext;
    private DatabaseHelper mHelper;
    /**
     * Keyed by Integer because PersonalBest's id field is the int category.
     */
    private Dao<PersonalBest, Integer> mDaoOpe;

    public PersonalBestDao(Context mContext) {
        this.mContext = mContext;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mDaoOpe = mHelper.getDao(PersonalBest.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取所有运动类型的最好成绩
     *
     * @return 最好成绩列表
     */
    public List<PersonalBest> getAll() {
        // Stays null if the query throws. Otherwise it holds the queried list, trimmed in place
        // below.
        List<PersonalBest> personalBests = null;
        try {
            personalBests = mDaoOpe.queryBuilder().query();
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would raise. With PUSH_UP.ordinal() = p and
            // RESISTANT_BAND.ordinal() = r, a row with category p or r is kept and one with p - 1
            // or r + 1 is dropped. Reordering DeviceType's constants changes which stored rows
            // survive.
            Iterator<PersonalBest> iterator = personalBests.iterator();
            while (iterator.hasNext()) {
                PersonalBest personalBest = iterator.next();
                if (personalBest.getCategory() < DeviceType.PUSH_UP.ordinal() || personalBest.getCategory() > DeviceType.RESISTANT_BAND.ordinal()) {
                    //只保留 PUSH_UP 到 RESISTANT_BAND 之间的运动类型
                    iterator.remove();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return personalBests;
    }

    /**
     * 获取指定运动类型的最好记录
     *
     * @param category 运动类型
     * @return 个人的最好成绩
     */
    public List<PersonalBest> getPersonalBest(int category) {
        // The list has at most one element because category is the primary key. It is empty when
        // none is stored and null after a caught SQLException. Out-of-range categories are not
        // filtered here.
        List<PersonalBest> personalBests = null;
        try {
            personalBests = mDaoOpe.queryBuilder().where()
                    .eq("category", category).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return personalBests;
    }

    /**
     * 更新运动类型的最好成绩
     *
     * @param personalBest 运动类型的最好成绩
     *                     更新运动类型的最好成绩
     */
    public void add(PersonalBest personalBest) {
        //只存储 PUSH_UP 到 RESISTANT_BAND 之间的运动类型
        if (personalBest.getCategory() >= DeviceType.PUSH_UP.ordinal() && personalBest.getCategory() <= DeviceType.RESISTANT_BAND.ordinal()) {
            // Runs only inside the inclusive range; a category outside it is ignored without any
            // error.
            try {
                mDaoOpe.createOrUpdate(personalBest);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param personalBests 运动类型的最好成绩列表
     *                      更新运动类型的最好成绩
     */
    public void add(final List<PersonalBest> personalBests) {
        // A null or empty list returns at once without touching the database.
        if (personalBests != null && !personalBests.isEmpty()) {
            try {
                // Runs every write as one ORMLite batch. An exception from any row stops the loop,
                // so later rows in the list are not written.
                mDaoOpe.callBatchTasks(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        for (PersonalBest personalBest : personalBests) {
                            // 只存储 PUSH_UP 到 RESISTANT_BAND 之间的运动类型
                            if (personalBest.getCategory() >= DeviceType.PUSH_UP.ordinal() && personalBest.getCategory() <= DeviceType.RESISTANT_BAND.ordinal()) {
                                mDaoOpe.createOrUpdate(personalBest);
                            }
                        }
                        // Callable<Void> must return something, and null is the only Void value.
                        return null;
                    }
                });

            } catch (Exception e) {
                // Catches Exception rather than SQLException because callBatchTasks declares the
                // broader type thrown by Callable.call.
                e.printStackTrace();
            }
        }
    }
}
