/*
 * DAO for training level definitions that stamps each saved row with the current time in
 * milliseconds. It then uses the oldest stamp and the row count to decide whether the stored
 * levels are stale. Lookups return null, and getMaxLevel returns 10, when nothing is found or a
 * query fails.
 */
package com.obmevia.sdk.db.level;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class TrainingLevelDefDao {
	private Context mContext;
	private DatabaseHelper mHelper;
	private Dao<TrainingLevelDef, Integer> mDaoOpe;

	public TrainingLevelDefDao(Context context) {
		this.mContext = context;
		try {
			mHelper = DatabaseHelper.getInstance(context);
			mDaoOpe = mHelper.getDao(TrainingLevelDef.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void add(TrainingLevelDef level) {
		if (level == null)
			return;

		try {
			// Overwrites any time the caller set, so the field records when the row was last
			// written locally.
			level.setTime(System.currentTimeMillis());
			mDaoOpe.createOrUpdate(level);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void add(final List<TrainingLevelDef> list) {
		if (list == null || list.isEmpty())
			return;

		try {
			mDaoOpe.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (TrainingLevelDef level : list) {
						// Each item gets its own currentTimeMillis call, so stamps within one
						// batch can differ slightly; needRefresh reads the smallest.
						level.setTime(System.currentTimeMillis());
						mDaoOpe.createOrUpdate(level);
					}

					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public TrainingLevelDef getLevel(int level) {
		TrainingLevelDef def = null;
		try {
			def = mDaoOpe.queryBuilder().where().eq("level", level).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return def;
	}

	public int getMaxLevel() {
		int max = 10;
		GenericRawResults<String[]> result = null;
		try {
			// On an empty table MAX returns NULL, the null check skips that row and 10 is
			// returned.
			result = mDaoOpe.queryRaw("select MAX(level) from TrainingLevelDef");
			for (String[] values : result) {
				if (values != null && values[0] != null) {
					max = Integer.parseInt(values[0]);
					break;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally {
			// Raw results hold an open database cursor, so they are closed here whether or not the
			// query succeeded.
			if(result != null){
				try {
					result.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return max;
	}

	public List<TrainingLevelDef> getAll() {
		List<TrainingLevelDef> ret = null;

		try {
			ret = mDaoOpe.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Example: oldest row written 3 hours ago with 20 levels gives 10,800,000 ms, within the
	 * 14,400,000 ms limit, so false; 5 hours old or only 14 levels returns true. An empty table
	 * yields NULL min(time), the row is skipped and true is returned.
	 */
	public boolean needRefresh() {
		boolean needRefresh = true;
		GenericRawResults<String[]> result = null;
		try {
			result = mDaoOpe.queryRaw("select min(time),count(level) from TrainingLevelDef");
			for (String[] values : result) {
				if (values == null || values[0] == null || values[1] == null)
					continue;
				
				long time = Long.parseLong(values[0]);
				// fresh if the oldest entry is at most 4 hours old and there are at least 15 levels
				if (System.currentTimeMillis() - time <= (4 * 60 * 60 * 1000) && Integer.parseInt(values[1]) >= 15)
					needRefresh = false;

				break;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally {
			if(result != null){
				try {
					result.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return needRefresh;
	}
}
