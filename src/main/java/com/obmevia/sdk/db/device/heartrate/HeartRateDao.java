/*
 * Reads and writes HeartRate rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * Every save stamps refreshTime with the current time in milliseconds. needRefresh later compares
 * against that stamp to decide whether the stored bands are at least a second old. SQL failures
 * are printed and swallowed, so queries return null, 0 or false instead of throwing. Only the save
 * methods are synchronized.
 */
package com.obmevia.sdk.db.device.heartrate;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class HeartRateDao {
    private Context mContext;
    private Dao<HeartRate, Integer> mHeartDaoOpe;
    private DatabaseHelper mHelper;

    /**
     * The SQLException is printed, not rethrown, so construction itself always completes.
     */
    public HeartRateDao(Context context) {
        this.mContext = context;
        try {
            this.mHelper = DatabaseHelper.getInstance(context);
            this.mHeartDaoOpe = mHelper.getDao(HeartRate.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void save(HeartRate heartRate) {
        if (heartRate == null) {
            return;
        }
        // Stamped before the write so the stored row carries the save time; createOrUpdate then
        // inserts or replaces the row by bindingId.
        heartRate.setRefreshTime(System.currentTimeMillis());
        try {
            mHeartDaoOpe.createOrUpdate(heartRate);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void save(List<HeartRate> heartRates) {
        if (heartRates == null) {
            return;
        }
        try {
            // One timestamp is taken for the whole list, so every row in the batch gets the same
            // refreshTime.
            final long curTime = System.currentTimeMillis();
            // callBatchTasks runs the loop as one batch. An exception from any element stops the
            // remaining writes and is printed by the catch below.
            mHeartDaoOpe.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    for (HeartRate hr : heartRates) {
                        hr.setRefreshTime(curTime);
                        mHeartDaoOpe.createOrUpdate(hr);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes every row with this name, not just one, since name is not the key.
     */
    public void delete(String name) {
        try {
            DeleteBuilder<HeartRate, Integer> deleteBuilder = mHeartDaoOpe.deleteBuilder();
            deleteBuilder.where().eq("name", name);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes row by row by name. Rows that share a name are all removed by the first call, and
     * later calls for that name match nothing. Does nothing if getAll returned null or an empty
     * list.
     */
    public void deleteAll() {
        List<HeartRate> heartRates = getAll();
        if (heartRates != null && heartRates.size() != 0) {
            for (int i = 0; i < heartRates.size(); i++) {
                HeartRate hr = heartRates.get(i);
                delete(hr.getName());
            }
        }
    }

    public void delete(int bindingId) {
        try {
            DeleteBuilder<HeartRate, Integer> heart = mHeartDaoOpe.deleteBuilder();
            heart.where().eq("bindingId", bindingId);
            heart.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<HeartRate> getAll() {
        try {
            return mHeartDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<HeartRate> get(String name) {
        try {
            return mHeartDaoOpe.queryForEq("name", name);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the first non-null column of the raw count(*) result. Returns 0 for an empty table or
     * a failed query, and the results are closed in finally either way.
     */
    public int getCount() {
        GenericRawResults<String[]> raws = null;
        int count = 0;
        try {
            raws = mHeartDaoOpe.queryRaw(String.format("select count(*) from  %s", HeartRate.TABLE_NAME));
            for (String[] rs : raws) {
                if (rs != null && rs[0] != null) {
                    count = Integer.parseInt(rs[0]);
                    break;
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (raws != null) {
                try {
                    raws.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return count;
    }

    /**
     * name is bound as a query parameter; String.valueOf turns a null name into the text "null".
     */
    public boolean exists(String name) {
        GenericRawResults<String[]> raws = null;
        boolean isExists = false;
        try {
            raws = mHeartDaoOpe.queryRaw(String.format("select count(*) from  %s where name=?", HeartRate.TABLE_NAME),
                    String.valueOf(name));
            for (String[] rs : raws) {
                if (rs != null && rs[0] != null) {
                    isExists = Long.parseLong(rs[0]) > 0 ? true : false;
                    break;
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (raws != null) {
                try {
                    raws.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return isExists;
    }

    /**
     * Takes the row with the smallest refreshTime, the least recently saved band, and returns true
     * once it is at least 1000 ms old. Example: with the oldest stamp at 10000, a now of 10400
     * gives 400 and false, while 11500 gives 1500 and true. An empty table or a query failure also
     * yields true.
     */
    public boolean needRefresh() {
        boolean need = true;
        long now = System.currentTimeMillis();
        try {
            HeartRate heartRate = mHeartDaoOpe.queryBuilder().orderBy("refreshTime", true).queryForFirst();  //这是升序
            if (heartRate != null) {
                long last = heartRate.getRefreshTime();
                long dur = now - last;
                need = dur < 1000 ? false : true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return need;
    }
}
