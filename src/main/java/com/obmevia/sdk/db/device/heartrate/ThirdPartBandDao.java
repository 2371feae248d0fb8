/*
 * Manages ThirdPartBand rows through an ORMLite Dao from the shared DatabaseHelper. It also
 * accepts HeartRate objects by converting them with HeartRate.toThirdPartBand. Each save path
 * stamps refreshTime with the current time in milliseconds before createOrUpdate, which replaces
 * rows by bindingId. Errors are printed and swallowed, so queries return null or false.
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

public class ThirdPartBandDao {
    private Context mContext;
    private Dao<ThirdPartBand, Integer> mHeartDaoOpe;
    private DatabaseHelper mHelper;

    public ThirdPartBandDao(Context context) {
        this.mContext = context;
        try {
            this.mHelper = DatabaseHelper.getInstance(context);
            this.mHeartDaoOpe = mHelper.getDao(ThirdPartBand.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void save(ThirdPartBand heartRate) {
        if (heartRate == null) {
            return;
        }
        heartRate.setRefreshTime(System.currentTimeMillis());
        try {
            mHeartDaoOpe.createOrUpdate(heartRate);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also overwrites refreshTime on the caller's HeartRate object, and save(ThirdPartBand) stamps
     * the converted copy again. The nested call re-enters the same monitor, which Java allows for
     * synchronized methods.
     */
    public synchronized void save(HeartRate heartRate) {
        if (heartRate == null) {
            return;
        }
        heartRate.setRefreshTime(System.currentTimeMillis());
        save(HeartRate.toThirdPartBand(heartRate));
    }

    public synchronized void save(List<ThirdPartBand> heartRates) {
        if (heartRates == null) {
            return;
        }
        try {
            // A single timestamp for the whole batch, so all rows share one refreshTime. An
            // exception from any element stops the remaining writes.
            final long curTime = System.currentTimeMillis();
            mHeartDaoOpe.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    for (ThirdPartBand hr : heartRates) {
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

    public void delete(int bindingId) {
        try {
            DeleteBuilder<ThirdPartBand, Integer> heart = mHeartDaoOpe.deleteBuilder();
            heart.where().eq("bindingId", bindingId);
            heart.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<ThirdPartBand> getAll() {
        try {
            return mHeartDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes one row per bindingId read from getAll; does nothing if that returned null or an
     * empty list.
     */
    public void deleteAll() {
        List<ThirdPartBand> thirdPartBands = getAll();
        if (thirdPartBands == null || thirdPartBands.size() == 0) {
            return;
        }
        for (ThirdPartBand thirdPartBand : thirdPartBands) {
            delete(thirdPartBand.getBindingId());
        }
    }

    /**
     * Returns null, never an empty list, when no row has this category, so callers must null-check
     * both the no-match case and the failure case.
     */
    public List<ThirdPartBand> getAll(int category) {
        try {
            List<ThirdPartBand> list = mHeartDaoOpe.queryBuilder().where().eq("category", category).query();
            if (list != null && !list.isEmpty()){
                return list;
            }
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches the stored mac column, not getMac's derived value. A Move It band saved with an
     * empty mac field is not found by its name-derived address. Rows written through
     * save(HeartRate) hold the address that toThirdPartBand took from getMac.
     */
    public boolean existsByMac(String mac) {
        GenericRawResults<String[]> raws = null;
        boolean isExists = false;
        try {
            raws = mHeartDaoOpe.queryRaw(String.format("select count(*) from  %s where mac=?", ThirdPartBand.TABLE_NAME),
                    String.valueOf(mac));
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
}
