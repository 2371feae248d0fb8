/*
 * Opens and maintains one encrypted SQLite database per signed-in user for the SDK's ORMLite
 * entities. getInstance builds a single shared helper whose file name and key both come from the
 * user id in UserInfoCache, so logout must be called whenever that user changes. Before each open,
 * the helper moves a file under the older per-user name to the current name. When SQLCipher cannot
 * read a file, the helper converts the plaintext file to an encrypted copy and tries again.
 * onCreate builds the full current schema; onUpgrade walks older schemas forward step by step;
 * DAOs are cached until close.
 */
package com.obmevia.sdk.db;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.assessment.AssessmentResult;
import com.obmevia.sdk.db.calibration.BandCalibration;
import com.obmevia.sdk.db.calibration.PushUpCalibration;
import com.obmevia.sdk.db.common.PersonalBest;
import com.obmevia.sdk.db.common.RunTime;
import com.obmevia.sdk.db.device.BodyFat;
import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.heartrate.HeartRate;
import com.obmevia.sdk.db.device.heartrate.HeartRateData;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBand;
import com.obmevia.sdk.db.dumbbell.DumbbellScoreBean;
import com.obmevia.sdk.db.dumbbell.DumbbellScoreBeanGroup;
import com.obmevia.sdk.db.kol.UserInfo4StudentsList;
import com.obmevia.sdk.db.level.TrainingLevelDef;
import com.obmevia.sdk.db.muscle.MuscleTrainingStrength;
import com.obmevia.sdk.db.notification.MoveItNotification;
import com.obmevia.sdk.db.notification.MoveItPushMsg;
import com.obmevia.sdk.db.rank.OfflineRank;
import com.obmevia.sdk.db.record.DayRecord;
import com.obmevia.sdk.db.record.DayRecordNoDevice;
import com.obmevia.sdk.db.record.Record;
import com.obmevia.sdk.db.record.RecordNoDevice;
import com.obmevia.sdk.db.record.StepModel;
import com.obmevia.sdk.db.record.TrainingRecord;
import com.obmevia.sdk.db.social.Comment;
import com.obmevia.sdk.db.splash.StartPage;
import com.obmevia.sdk.db.splash.StartPageStr;
import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.db.training.DumbbellCourseSeries;
import com.obmevia.sdk.db.training.Plan;
import com.obmevia.sdk.db.training.PlanDayItem;
import com.obmevia.sdk.db.training.PlanOnGoing;
import com.obmevia.sdk.db.training.PlanStep;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.model.hula.HulaCourse;
import com.obmevia.sdk.model.im.IMCommonSentenceInfo;
import com.obmevia.sdk.model.im.IMGroupInfo;
import com.obmevia.sdk.model.medal.ActivityMedalBean;
import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.obmevia.sdk.model.reward.CoinProductBean;
import com.obmevia.sdk.model.reward.CoinProductMedal;
import com.obmevia.sdk.sharepre.BodyFatPreferencesStore;
import com.obmevia.sdk.utils.MD5Utils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

  /**
   * The base file name: the per-user suffix is appended after a dot, both in the current naming
   * and in the older naming handled by renameOldDB.
   */
  public static final String DATABASE_NAME_PREFIX = "virgo.db";
  /**
   * Schema version passed to the open helper. Raising it runs onUpgrade on existing files, so each
   * raise needs a matching "oldVersion < N" branch there and the same table in onCreate.
   */
  public static final int DATABASE_VERSION = 75;
  private static Logger mLog = LoggerFactory.getLogger(DatabaseHelper.class);
  /**
   * Lazily filled DAO cache keyed by the entity's simple class name; emptied in close so a new
   * helper starts with none.
   */
  private Map<String, Dao> daos = new HashMap<String, Dao>();

  private static DatabaseHelper sInstance;
  private Context mContext;

  /**
   * Private so every caller goes through getInstance; the key given here is the password the
   * parent hands to the database open overrides below.
   */
  private DatabaseHelper(Context context, String databaseName, String key) {
    super(context, databaseName, null, DatabaseHelper.DATABASE_VERSION, key);
    mContext = context;
    mLog.debug("Open database :" + databaseName);
  }

  /**
   * Binds the helper to the user who is current on the first call; later calls return that same
   * helper until logout clears it, even if the cached user id has changed. The application context
   * is stored so the helper does not keep a shorter-lived context.
   */
  public static DatabaseHelper getInstance(Context context) {
    synchronized (DatabaseHelper.class) {
      if (sInstance == null) {
        synchronized (DatabaseHelper.class) {
          if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext(),
                getDatabaseName(), getKey());
          }
        }
      }
      return sInstance;
    }
  }

  /**
   * Closes the database and drops the singleton, so the next getInstance call builds a new helper
   * with the name and key of the then-current user.
   */
  public static synchronized void logout() {
    mLog.info("database logout");
    if (sInstance != null) {
      sInstance.close();
      sInstance = null;
    }
  }

  /**
   * Opens through SQLCipher after moving any file left under the old name. If the open fails with
   * an error naming both "encrypt" and "sqlite_master", the file is taken to be plaintext. It is
   * converted with the current user's key and opened again, once. Any other failure, or an
   * IOException during conversion, ends with null.
   */
  @Override
  public synchronized SQLiteDatabase getWritableDatabase(String password) {
    try {
      // Runs before every open so a file kept under the old name is in place before the parent
      // looks for the current name.
      renameOldDB();
      return super.getWritableDatabase(password);
    } catch (Exception e) {
      mLog.error(e.getMessage());
      String errorMessage = e.getMessage();
      // An unencrypted legacy database: convert it and retry
      if (errorMessage.contains("encrypt") && errorMessage.contains("sqlite_master")) {

        try {
          encrypt(getDatabaseName(), getKey());
          // Retried with the same password because encrypt used getKey(), which is the key this
          // helper was built with for the same user.
          return super.getWritableDatabase(password);
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
    }

    return null;
  }

  /**
   * Same as the writable path, including the rename, the one-time conversion retry and the null
   * result, except that the first error is not logged.
   */
  @Override
  public synchronized SQLiteDatabase getReadableDatabase(String password) {
    try {
      renameOldDB();
      return super.getReadableDatabase(password);
    } catch (Exception e) {
      String errorMessage = e.getMessage();
      if (errorMessage.contains("encrypt") && errorMessage.contains("sqlite_master")) {

        try {
          encrypt(getDatabaseName(), getKey());
          return super.getReadableDatabase(password);
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
    }

    return null;
  }

  /**
   * Moves a database stored under the raw user id to the hashed-id name. For user id 42,
   * "virgo.db.42" becomes "virgo.db." followed by the MD5 of "42". Nothing happens when the old
   * file is missing, and a failed rename is silent.
   */
  public void renameOldDB() {
    File oldDBFile = mContext.getDatabasePath(DATABASE_NAME_PREFIX + "." + UserInfoCache.getInstance().getUserId());
    if (oldDBFile.exists()) {
      if (oldDBFile.renameTo(mContext.getDatabasePath(getDatabaseName()))) {
        mLog.info("rename database name success");
      }
    }
  }

  /**
   * Rewrites a plaintext database file in place as a SQLCipher file under the given key. Opening
   * with an empty password reads the file unencrypted. A temp file in the cache directory is
   * attached as "encrypted" with the key, sqlcipher_export copies the schema and rows into it, and
   * then it is detached. A missing file does nothing.
   */
  public void encrypt(String databaseName, String key) throws IOException, SQLiteException {
    File originalFile = mContext.getDatabasePath(databaseName);

    if (originalFile.exists()) {
      File newFile = File.createTempFile("sqlcipherutils", "tmp", mContext.getCacheDir());
      SQLiteDatabase db = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);

      db.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s';",
          newFile.getAbsolutePath(), key));
      db.rawExecSQL("SELECT sqlcipher_export('encrypted')");
      db.rawExecSQL("DETACH DATABASE encrypted;");

      // The schema version is read from the plaintext file and written onto the encrypted copy.
      // This way the next open compares the right old version with DATABASE_VERSION and runs only
      // the upgrade steps still due.
      int version = db.getVersion();
      db.close();

      db = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), key, null, SQLiteDatabase.OPEN_READWRITE);
      db.setVersion(version);
      db.close();

      // The original file is deleted first so the temp file can take its name; neither result is
      // checked.
      originalFile.delete();
      newFile.renameTo(originalFile);
      mLog.info("encrypt old database success!");
    }
  }

  /**
   * Per-user file name: the prefix, a dot, then the MD5 of the user id converted to a string.
   */
  private static String getDatabaseName() {
    mLog.debug("Open database for uid:" + UserInfoCache.getInstance().getUserId());
    return DATABASE_NAME_PREFIX + "." + MD5Utils.md5(UserInfoCache.getInstance().getUserId() + "");
  }

  /**
   * The database key is the Base64 text of the user id followed by a fixed suffix. It can always
   * be derived again from the user id, and encrypt reuses it when converting.
   */
  private static String getKey() {
    return Base64.encodeToString((UserInfoCache.getInstance().getUserId() + ".MoveIt.Eggplant").getBytes(), Base64.DEFAULT);
  }

  /**
   * Runs only for a new file, and builds every table of the current schema at once, so onUpgrade
   * never runs for it. Any failure becomes a RuntimeException, which aborts the open instead of
   * leaving the schema half built.
   */
  @Override
  public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    try {
      TableUtils.createTable(connectionSource, Category.class);
      TableUtils.createTable(connectionSource, Course.class);
      TableUtils.createTable(connectionSource, Record.class);
      TableUtils.createTable(connectionSource, DayRecord.class);
      TableUtils.createTable(connectionSource, Plan.class);
      TableUtils.createTable(connectionSource, PlanDayItem.class);
      TableUtils.createTable(connectionSource, PlanStep.class);
      TableUtils.createTable(connectionSource, TrainingRecord.class);
      TableUtils.createTable(connectionSource, Grip.class);
      TableUtils.createTable(connectionSource, Comment.class);
      TableUtils.createTable(connectionSource, OfflineRank.class);
      TableUtils.createTable(connectionSource, PersonalBest.class);
      TableUtils.createTable(connectionSource, BandCalibration.class);
      TableUtils.createTable(connectionSource, PushUpCalibration.class);
      TableUtils.createTable(connectionSource, TrainingLevelDef.class);

      TableUtils.createTable(connectionSource, MoveItNotification.class);
      TableUtils.createTable(connectionSource, MoveItPushMsg.class);
      TableUtils.createTable(connectionSource, UserMedalShowBean.class);
      TableUtils.createTable(connectionSource, CoinProductBean.class);
      TableUtils.createTable(connectionSource, CoinProductMedal.class);
      TableUtils.createTable(connectionSource, UserInfo.class);
      TableUtils.createTable(connectionSource, IMGroupInfo.class);
      TableUtils.createTable(connectionSource, RunTime.class);
      TableUtils.createTable(connectionSource, ActivityMedalBean.class);
      TableUtils.createTable(connectionSource, UserInfo4StudentsList.class);
      TableUtils.createTable(connectionSource, IMCommonSentenceInfo.class);
      TableUtils.createTable(connectionSource, PlanOnGoing.class);
      TableUtils.createTable(connectionSource, BodyFat.class);
      TableUtils.createTable(connectionSource, BodyFatData.class);
      TableUtils.createTable(connectionSource, HeartRate.class);
      TableUtils.createTable(connectionSource, HeartRateData.class);
      TableUtils.createTable(connectionSource, MuscleTrainingStrength.class);
      TableUtils.createTable(connectionSource, AssessmentResult.class);
      TableUtils.createTable(connectionSource, DumbbellCourseSeries.class);
      TableUtils.createTable(connectionSource, DumbbellCourse.class);
      TableUtils.createTable(connectionSource, StartPage.class);
      TableUtils.createTable(connectionSource, StartPageStr.class);
      TableUtils.createTable(connectionSource, DumbbellScoreBean.class);
      TableUtils.createTable(connectionSource, DumbbellScoreBeanGroup.class);
      TableUtils.createTable(connectionSource, DayRecordNoDevice.class);
      TableUtils.createTable(connectionSource, RecordNoDevice.class);
      TableUtils.createTable(connectionSource, StepModel.class);
      TableUtils.createTable(connectionSource, ThirdPartBand.class);
      TableUtils.createTable(connectionSource, HulaCourse.class);
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Applies each schema step whose threshold is above oldVersion, in order. Every step has its own
   * try so one failure is printed and the rest still run. dropTable is called with errors ignored,
   * and a dropped and recreated table loses its rows. For oldVersion 60 the steps run are 62, 63,
   * 64, 65, 67, 68, 69, 70, 72, 73, 74 and 75, while 71 is skipped because 60 is below 68.
   */
  @Override
  public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    mLog.info("onUpgrade oldVer:" + oldVersion + " newVer:" + newVersion);

    if (oldVersion < 33) {
      try {
        TableUtils.createTable(connectionSource, UserInfo.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 34) {
      try {
        TableUtils.createTable(connectionSource, IMGroupInfo.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 35) {
      try {
        TableUtils.dropTable(connectionSource, Course.class, true);
        TableUtils.createTable(connectionSource, Course.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 36) {
      try {
        TableUtils.createTable(connectionSource, RunTime.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 37) {
      try {
        TableUtils.createTable(connectionSource, ActivityMedalBean.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 38) {
      try {
        // Raw ALTER statements go through whichever DAO is handy and act on the table named in the
        // SQL, here `record`.
        getDao(Record.class).executeRaw("ALTER TABLE `record` ADD COLUMN actionJson STRING DEFAULT '';");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 43) {
      try {
        TableUtils.createTable(connectionSource, UserInfo4StudentsList.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 44) {
      try {
        TableUtils.createTable(connectionSource, IMCommonSentenceInfo.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 45) {
      try {
        TableUtils.createTable(connectionSource, PlanOnGoing.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    // The two branches exclude each other. Below 46 both body-fat tables are created; from 46
    // through 49 only BodyFatData is rebuilt. A file at 47 takes the second branch.
    if (oldVersion < 46) {
      try {
        TableUtils.createTable(connectionSource, BodyFat.class);
        TableUtils.createTable(connectionSource, BodyFatData.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    } else if (oldVersion < 50) {
      try {
        TableUtils.dropTable(connectionSource, BodyFatData.class, true);
        TableUtils.createTable(connectionSource, BodyFatData.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 50) {
      try {
        TableUtils.dropTable(connectionSource, HeartRateData.class, true);
        TableUtils.createTable(connectionSource, HeartRateData.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    // Although it comes after the 50 step, this ALTER targets `plan`, so its place in the order
    // does not matter to the body-fat and heart-rate steps above.
    if (oldVersion < 48) {
      try {
        getDao(Record.class).executeRaw("ALTER TABLE `plan` ADD COLUMN equipment LONG DEFAULT 0;");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 51) {
      try {
        TableUtils.createTable(connectionSource, MuscleTrainingStrength.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 52) {
      try {
        getDao(Record.class).executeRaw("ALTER TABLE `UserInfo4StudentsList` ADD COLUMN moveid INTEGER DEFAULT 0;");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    // The sn columns are added only for files at 48 through 52. A file at 50 gets them here, and
    // then the 57 step below drops and recreates both heartrate and Grip anyway.
    if (oldVersion < 53) {
      if (oldVersion > 47) {
        try {
          getDao(Record.class).executeRaw("ALTER TABLE `heartrate` ADD COLUMN sn STRING DEFAULT '';");
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        try {
          getDao(Record.class).executeRaw("ALTER TABLE `Grip` ADD COLUMN sn STRING DEFAULT '';");
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    }
    if (oldVersion < 55) {
      try {
        TableUtils.createTable(connectionSource, AssessmentResult.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    // The first try creates DumbbellCourseSeries and DumbbellCourse together, so if the first
    // create fails the second is skipped. Grip, BodyFat and HeartRate are then rebuilt on their
    // own, and the start-page tables are created.
    if (oldVersion < 57) {
      try {
        TableUtils.createTable(connectionSource, DumbbellCourseSeries.class);
        TableUtils.createTable(connectionSource, DumbbellCourse.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }

      try {
        TableUtils.dropTable(connectionSource, Grip.class, true);
        TableUtils.createTable(connectionSource, Grip.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      try {
        TableUtils.dropTable(connectionSource, BodyFat.class, true);
        TableUtils.createTable(connectionSource, BodyFat.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      try {
        TableUtils.dropTable(connectionSource, HeartRate.class, true);
        TableUtils.createTable(connectionSource, HeartRate.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      try {
        TableUtils.createTable(connectionSource, StartPage.class);
        TableUtils.createTable(connectionSource, StartPageStr.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    // A second step with the same threshold; it runs right after the one above for the same files.
    if (oldVersion < 57) {
      try {
        TableUtils.createTable(connectionSource, DumbbellScoreBean.class);
        TableUtils.createTable(connectionSource, DumbbellScoreBeanGroup.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    // Record is rebuilt again at 62, so a file below 58 goes through this drop and recreate twice.
    if (oldVersion < 58) {
      try {
        TableUtils.dropTable(connectionSource, Record.class, true);
        TableUtils.createTable(connectionSource, Record.class);

      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 62) {
      try {
        TableUtils.dropTable(connectionSource, DumbbellCourse.class, true);
        TableUtils.createTable(connectionSource, DumbbellCourse.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      try {
        TableUtils.dropTable(connectionSource, Record.class, true);
        TableUtils.createTable(connectionSource, Record.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      try {
        TableUtils.createTable(connectionSource, RecordNoDevice.class);
        TableUtils.createTable(connectionSource, DayRecordNoDevice.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

    if (oldVersion < 63) {
      try {
        TableUtils.dropTable(connectionSource, TrainingLevelDef.class, true);
        TableUtils.createTable(connectionSource, TrainingLevelDef.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    // Only files at 58 through 63 get the two new columns. Older files already had
    // dumbbell_course_series rebuilt by the 57 step.
    if (oldVersion < 64) {
      if (oldVersion > 57) {
        try {
          getDao(DumbbellCourseSeries.class).executeRaw("ALTER TABLE `dumbbell_course_series` ADD COLUMN lockStatus STRING DEFAULT '';");
          getDao(DumbbellCourseSeries.class).executeRaw("ALTER TABLE `dumbbell_course_series` ADD COLUMN courseNum INTEGER DEFAULT 0;");
        } catch (SQLException e1) {
          e1.printStackTrace();
        }
      }
    }
    // Again limited to files above 57, since older files had both dumbbell tables rebuilt by
    // earlier steps.
    if (oldVersion < 65) {
      if (oldVersion > 57) {
        try {
          TableUtils.dropTable(connectionSource, DumbbellCourse.class, true);
          TableUtils.createTable(connectionSource, DumbbellCourse.class);
          TableUtils.dropTable(connectionSource, DumbbellCourseSeries.class, true);
          TableUtils.createTable(connectionSource, DumbbellCourseSeries.class);
        } catch (SQLException e1) {
          e1.printStackTrace();
        }
      }
    }

    if (oldVersion < 67) {
      try {
        TableUtils.createTable(connectionSource, StepModel.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 68) {
      try {
        TableUtils.dropTable(connectionSource, BodyFatData.class, true);
        TableUtils.createTable(connectionSource, BodyFatData.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 69) {
      try {
        getDao(MoveItPushMsg.class).executeRaw("ALTER TABLE `MoveItPushMsg` ADD COLUMN dataType INTEGER DEFAULT 0;");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    // Rebuilding BodyFat also blanks every stored body-fat scale MAC, both in
    // BodyFatPreferencesStore and in UserInfoCache. A preference change here happens even though
    // only the database is being upgraded.
    if (oldVersion < 70) {
      if (oldVersion > 57) {
        try {
          TableUtils.dropTable(connectionSource, BodyFat.class, true);
          TableUtils.createTable(connectionSource, BodyFat.class);
          BodyFatPreferencesStore.setQNBodyFatMac("");
          BodyFatPreferencesStore.setBodyFatMac("");
          BodyFatPreferencesStore.setSwanBodyFatMac("");
          UserInfoCache.getInstance().setBodyFatMac("");
          UserInfoCache.getInstance().setSwanBodyFatMac("");
        } catch (SQLException e1) {
          e1.printStackTrace();
        }
      }
    }
    // Only files at 68 through 70 get this column. Files below 68 had BodyFatData rebuilt by the
    // 68 step just above.
    if (oldVersion < 71) {
      if (oldVersion >= 68) {
        try {
          getDao(BodyFatData.class).executeRaw("ALTER TABLE `bodyfatdata` ADD COLUMN fromType INTEGER DEFAULT 0;");
        } catch (SQLException e1) {
          e1.printStackTrace();
        }
      }
    }
    // The heart-rate table is reset together with the stored ring MAC, and the ThirdPartBand table
    // is created in the same try. A failed drop or create therefore also skips the ThirdPartBand
    // create.
    if (oldVersion < 72) {
      try {
        TableUtils.dropTable(connectionSource, HeartRate.class, true);
        TableUtils.createTable(connectionSource, HeartRate.class);
        UserInfoCache.getInstance().setHeartRingMac("");
        TableUtils.createTable(connectionSource, ThirdPartBand.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 73) {
      try {
        TableUtils.dropTable(connectionSource, Grip.class, true);
        TableUtils.createTable(connectionSource, Grip.class);
        UserInfoCache.getInstance().setGripsMac("");
        UserInfoCache.getInstance().setChooseDumbbellMac("");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    if (oldVersion < 74) {
      try {
        TableUtils.createTable(connectionSource, HulaCourse.class);
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }
    // Repeats the 73 step, so a file below 73 rebuilds Grip and clears the grip and dumbbell MACs
    // twice.
    if (oldVersion < 75) {
      try {
        TableUtils.dropTable(connectionSource, Grip.class, true);
        TableUtils.createTable(connectionSource, Grip.class);
        UserInfoCache.getInstance().setGripsMac("");
        UserInfoCache.getInstance().setChooseDumbbellMac("");
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
    }

  }

  /**
   * Returns one DAO per entity for the life of this helper. The first request for a simple class
   * name creates the DAO through ORMLite and stores it; later requests reuse it. Synchronized so
   * parallel callers on the shared helper do not create it twice.
   */
  @Override
  public synchronized Dao getDao(Class clazz) throws SQLException {
    Dao dao = null;
    String className = clazz.getSimpleName();

    if (daos.containsKey(className)) {
      dao = daos.get(className);
    }
    if (dao == null) {
      dao = super.getDao(clazz);
      daos.put(className, dao);
    }
    return dao;
  }

  /**
   * Closes the connection through the parent and then empties the DAO cache, so none of these DAOs
   * can be handed out again.
   */
  @Override
  public void close() {
    super.close();
    for (String key : daos.keySet()) {
      Dao dao = daos.get(key);
    }
    daos.clear();
    Log.e("DatabaseHelpter", "disconnect");
  }

  /**
   * Deletes every row of the entity's table and keeps the table itself. Errors are printed and
   * swallowed, so callers cannot tell whether rows were removed.
   */
  public void clearTable(Class dataClass) {
    try {
      TableUtils.clearTable(connectionSource, dataClass);
    } catch (SQLException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
