/*
 * Persists paired device records in an ORMLite `Grip` table and answers lookups, counts and
 * staleness checks over it. Both save paths fold `MEN_DUMBBELL_V2` into `MEN_DUMBBELL` with
 * `newType` set to 1. They then build `bindingId` as "mac:type" and stamp `refresh_time` before
 * `createOrUpdate`, so rows written here never hold the v2 type. The list save empties the table
 * first and writes every row in one batch with a shared timestamp, which `needRefresh` later
 * compares against. Multi-row reads move the MAC cached in `UserInfoCache` to the front. SQL
 * errors are printed and turned into null, 0, false or true defaults.
 */
package com.obmevia.sdk.db.device;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class GripDao {

	/**
	 * The helper and DAO are both obtained once in the constructor and reused by every method.
	 */
	private DatabaseHelper mHelper;
	private Dao<Grip, Integer> mGripDaoOpe;
	private Context mContext;

	public GripDao(Context context) {
		mContext = context;
		try {
			mHelper = DatabaseHelper.getInstance(context);
			mGripDaoOpe = mHelper.getDao(Grip.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null argument is ignored; otherwise `refresh_time` is set to now, so `needRefresh` treats
	 * this row as fresh.
	 */
	public synchronized void save(Grip grip) {
		if (grip == null) {
			return;
		}
		// 数据库不再存储v2类型
		if (grip.getGripType() == DeviceSetType.MEN_DUMBBELL_V2.getType()) {
			grip.setNewType(1);
			grip.setGripType(DeviceSetType.MEN_DUMBBELL.getType());
		}
		grip.setRefresh_time(System.currentTimeMillis());
		try {
			// `bindingId` is built after the fold, so a v2 and a plain dumbbell with the same MAC
			// get the same key, "mac:<MEN_DUMBBELL type>".
			grip.setBindingId(grip.getMac() + ":" + grip.getGripType());
			mGripDaoOpe.createOrUpdate(grip);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes every row with this MAC, whatever its type.
	 */
	public void delete(String mac) {
		try {
			DeleteBuilder<Grip, Integer> b = mGripDaoOpe.deleteBuilder();
			b.where().eq("mac", mac);
			b.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes only rows matching both MAC and type, leaving other device types on the same MAC in
	 * place.
	 */
	public void delete(String mac, int gripType) {
		try {
			DeleteBuilder<Grip, Integer> b = mGripDaoOpe.deleteBuilder();
			b.where().eq("mac", mac).and()
					.eq("gripType", gripType);
			b.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void save(final List<Grip> gripList) {
		if (gripList == null || gripList.isEmpty()) {
			return;
		}
		// Clearing first makes the list a full replacement: devices not in `gripList` are gone
		// afterwards. A null or empty list returns before this, leaving the table untouched.
		DatabaseHelper.getInstance(mContext).clearTable(Grip.class);
		// One timestamp for every row, so the oldest `refresh_time` that `needRefresh` reads is
		// exactly this save's time.
		final long curTime = System.currentTimeMillis();
		try {
			// `callBatchTasks` runs the whole loop as one batch; any exception from it is caught
			// below and only printed.
			mGripDaoOpe.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (Grip grip : gripList) {
						// 数据库不再存储v2类型
						if (grip.getGripType() == DeviceSetType.MEN_DUMBBELL_V2.getType()) {
							grip.setNewType(1);
							grip.setGripType(DeviceSetType.MEN_DUMBBELL.getType());
						}
						grip.setBindingId(grip.getMac() + ":"
								+ grip.getGripType());
						grip.setRefresh_time(curTime);
						mGripDaoOpe.createOrUpdate(grip);
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * No ordering is applied, so which row of that type comes back is up to the database; null
	 * when none exist or on error.
	 */
	public Grip getFirst(int gripType) {
		try {
			QueryBuilder<Grip, Integer> qb = mGripDaoOpe.queryBuilder();
			return qb.where().eq("gripType", gripType).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public List<Grip> getMenDumbbell() {
		 try {
			QueryBuilder<Grip, Integer> qb = mGripDaoOpe.queryBuilder();
			 // Matches both dumbbell types even though saves here store only the plain one; an
			 // empty result becomes null, not an empty list.
			 List<Grip> menDumbbells = qb.where().in("gripType", DeviceSetType.MEN_DUMBBELL.getType(), DeviceSetType.MEN_DUMBBELL_V2.getType()).query();
			 if (menDumbbells == null || menDumbbells.isEmpty()) {
				 return null;
			 }
			 if (menDumbbells.size() == 1) {
				 return menDumbbells;
			 }
			 final String mac = UserInfoCache.getInstance().getChooseDumbbellMac();
			 // Only a row whose MAC equals the chosen one compares as smaller, and all others
			 // compare equal. Since `Collections.sort` is stable, they keep query order: rows A,
			 // B, C with B chosen become B, A, C.
			 Collections.sort(menDumbbells, new Comparator<Grip>() {

				@Override
				public int compare(Grip lhs, Grip rhs) {
					if (lhs.getMac().equals(mac)) {
						return -1;
					} else if (rhs.getMac().equals(mac)) {
						return 1;
					} else {
						return 0;
					}
				}
			 });
			 return menDumbbells;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		 return null;
		
	}

	public List<Grip> getAll() {
		try {
			return mGripDaoOpe.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<Grip> getAll(int gripType) {
		try {
			List<Grip> grips = mGripDaoOpe.queryBuilder().where()
					.eq("gripType", gripType).query();
			if (grips == null || grips.isEmpty()) {
				return null;
			}
			if (grips.size() == 1) {
				return grips;
			}
			final String mac;
			// `MOVE_IT` uses the grips MAC preference to pick the front row; every other type uses
			// the chosen dumbbell MAC.
			if (gripType == DeviceSetType.MOVE_IT.getType()) {
				mac = UserInfoCache.getInstance().getGripsMac();
			} else {
				mac = UserInfoCache.getInstance().getChooseDumbbellMac();
			}
			Collections.sort(grips, new Comparator<Grip>() {

				@Override
				public int compare(Grip lhs, Grip rhs) {
					if (lhs.getMac().equals(mac)) {
						return -1;
					} else if (rhs.getMac().equals(mac)) {
						return 1;
					} else {
						return 0;
					}
				}
			});
			return grips;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<Grip> get(String mac, int gripType) {
		try {
			QueryBuilder<Grip, Integer> qb = mGripDaoOpe.queryBuilder();
			return qb.where().eq("mac", mac).and()
					.eq("gripType", gripType).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void resetState() {
		try {
			// Clears the `connected` and `isSyncing` flags on every row in one statement, without
			// changing `refresh_time`.
			mGripDaoOpe.executeRaw(String.format(Locale.US, "update %s set connected=0,isSyncing=0", "Grip"));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 获取握力器数量
	 */
	public int getMoveItGripCount() {
		// `count(*)` yields one row whose first column is the count as a string. The first
		// non-null value is parsed and returned, the finally block closes the results even on that
		// early return, and 0 comes back on error.
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", DeviceSetType.MOVE_IT.getType()));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Same counting pattern, restricted to `SMART_DUMBBELL`.
	 */
	public int getDumbbellCount() {
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", DeviceSetType.SMART_DUMBBELL.getType()));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Because saves fold v2 into this type, v2 dumbbells stored here are counted too.
	 */
	public int getMenDumbbellCount() {
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", DeviceSetType.MEN_DUMBBELL.getType()));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}


	/**
	 * General form of the counters above; `devType` is written into the SQL with %d, so only
	 * integers reach the query text.
	 */
	public int getCountByDevType(int devType) {
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", devType));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}
	
	/**
	 * Same counting pattern for `HULA_HOOP`.
	 */
	public int getHulaHoopCount() {
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", DeviceSetType.HULA_HOOP.getType()));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}


	/**
	 * Same counting pattern for `ROCKING_RING`.
	 */
	public int getRockRingCount() {
		GenericRawResults<String[]> gr = null;
		try {
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from %s where gripType=%d", "Grip", DeviceSetType.ROCKING_RING.getType()));
			for (String[] r : gr) {
				if (r != null && r[0] != null) {
					return Integer.parseInt(r[0]);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}
	

	/**
	 * Returns the first row for this MAC and type, or null when there is none or the query fails.
	 */
	public Grip getGrip(String mac, int gripType) {
		try {
			QueryBuilder<Grip, Integer> qb = mGripDaoOpe.queryBuilder();
			return qb.where().eq("mac", mac).and()
					.eq("gripType", gripType).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 检查Grip 是否已经保存
	 */
	public boolean isPaired(String mac, int gripType) {
		GenericRawResults<String[]> gr = null;
		try {
			// mac is bound as a query argument
			gr = mGripDaoOpe.queryRaw(String.format(Locale.US, "select count(*) from "
					+ " %s where mac=? and gripType = %d", "Grip",
					gripType), mac);
			// `mac` may match nothing, yet `count(*)` still returns one row with "0", which gives
			// false below. Passing `MEN_DUMBBELL_V2` finds no row saved here, since saves store it
			// as `MEN_DUMBBELL`.
			if (gr == null) {
				return false;
			}
			String[] result = gr.getFirstResult();
			if (result == null || result.length == 0) {
				return false;
			}
			// Any stored row with this MAC and type counts as paired, e.g. "1" gives true.
			int count = Integer.parseInt(result[0]);
			return count > 0;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (gr != null) {
				try {
					gr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	/**
	 * 是否需要刷新
	 * 数据库里最早的刷新时间和当前时间相差小于2小时，则不需要刷新
	 */
	public boolean needRefresh() {
		long curTime = System.currentTimeMillis();
		try {
			// Ascending `refresh_time` makes the first row the oldest, so one stale device makes
			// the whole table stale.
			Grip grip = mGripDaoOpe.queryBuilder().orderBy("refresh_time", true).queryForFirst();
			// 7200000 ms is two hours. An empty table needs refresh; a table whose oldest row was
			// saved three hours ago gives 10800000 ≥ 7200000, so true.
			return grip == null || (curTime - grip.getRefresh_time()) >= 7200000L;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A query error also reports that a refresh is needed.
		return true;
	}
}
