/*
 * Keeps pushed messages in a local ORMLite table, using a Dao taken from the shared
 * DatabaseHelper, and reads and updates them by message id, notifyId and type code. add marks
 * older messages that share a notifyId as replaced before it inserts the new one, and most reads
 * skip replaced rows. The type code is stored in the "id" column, and queries split it into three
 * groups: friend-exercise codes, a fixed list of social codes that is left out, and all other
 * codes. Read flags are set with raw SQL. Activity-notice reads parse the JSON in the data column
 * and compare msgId against marks kept in UserInfoCache. SQL errors are printed and become null, 0
 * or no change.
 */
package com.obmevia.sdk.db.notification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.model.MoveItActivityInfo;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;

public class MoveItPushMsgDao {
    private DatabaseHelper            mHelper;
    /**
     * Stays null if getDao throws in the constructor.
     */
    private Dao<MoveItPushMsg, Integer> mMoveItPushMsgDao;


    public MoveItPushMsgDao(Context context) {
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mMoveItPushMsgDao = mHelper.getDao(MoveItPushMsg.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first row with this msgId, whether replaced or not, or null when there is none
     * or the query fails.
     */
    public MoveItPushMsg getPushMsg(long msgId) {
        try {

            return mMoveItPushMsgDao.queryBuilder().where().eq("msgId", msgId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The instance lock makes the read-check-write steps below run one at a time for each DAO
     * object.
     */
    public synchronized void add(MoveItPushMsg msg) {
        if (msg == null)
            return;
        try {
            //先查询消息本身是否存在
            MoveItPushMsg result = mMoveItPushMsgDao
                    .queryBuilder().where().eq("msgId", msg.getMsgId()).queryForFirst();
            // A msgId that is already stored is ignored, so a message delivered twice never
            // changes the stored row.
            if (result != null)
                return;

            //将notifyId相同msgId较小的那一份标记为被取代
            replaceSameNotifyId(msg.getNotifyId(), msg.getMsgId());

            //查看是否有消息拥有相同的notifyId
            MoveItPushMsg msgWithSameId = mMoveItPushMsgDao
                    .queryBuilder().where().eq("notifyId", msg.getNotifyId()).queryForFirst();

            //没有消息拥有相同的notifyId，或者新消息的msgId较大，将新消息插入数据库
            if (msgWithSameId == null || msg.getMsgId() > msgWithSameId.getMsgId()) {
                // The class lock also serialises this write across separate DAO instances, but it
                // covers only the write and not the checks above it.
                synchronized (MoveItPushMsgDao.class) {
                    mMoveItPushMsgDao.createOrUpdate(msg);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void replaceSameNotifyId(int notifyId, long msgId) {
        // Both values are numbers formatted with %d. The table name is written literally, and
        // replaced=1 is the value that the eq("replaced", false) filters exclude.
        String replaceSql = String.format("update %s set replaced=1 where notifyId=%d and msgId<%d", "MoveItPushMsg", notifyId, msgId);
        try {
            mMoveItPushMsgDao.executeRaw(replaceSql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Newest first by timeSecond, covering every type code, with replaced rows left out. Returns
     * null on failure.
     */
    public List<MoveItPushMsg> getAll() {
        try {
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false).where()
                    .eq("replaced", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Counts unread, non-replaced rows whose type code is outside the social and friend list, the
     * same list used by getAllMoveItMsg and getRecentlyUnReadMoveItMsg. A failure yields 0.
     */
    public long getUnReadMoveItMsgCount() {
        try {
            return mMoveItPushMsgDao.queryBuilder()
                    .where()
                    .eq("haveRead", false).and()
                    .notIn("id",
                            NotificationType.FOLLOW.id,
                            NotificationType.ADD_LIKE.id,
                            NotificationType.ADD_COMMENTS.id,
                            NotificationType.ADD_FEED.id,
                            NotificationType.FRIEND_EXERCISE.id,
                            NotificationType.FRIEND_REMIND_EXERCISE.id,
                            NotificationType.REQUEST_FRIEND.id,
                            NotificationType.BECOME_FRIEND.id,
                            NotificationType.EXERCISE_COMMENTS.id,
                            NotificationType.CHEER.id,
                            NotificationType.UNKNOW.id
                    ).and()
                    .eq("replaced", false).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Counts unread, non-replaced rows of the three friend-exercise codes 107, 116 and 121.
     */
    public long getUnReadFriendExciseCount() {
        try {
            return mMoveItPushMsgDao.queryBuilder()
                    .where()
                    .eq("haveRead", false).and()
                    .in("id", NotificationType.FRIEND_EXERCISE.id, NotificationType.FRIEND_REMIND_EXERCISE.id, NotificationType.EXERCISE_COMMENTS.id).and().eq("replaced", false).countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * All non-replaced rows except CHEER (117), newest first.
     */
    public List<MoveItPushMsg> getAllExceptCheer() {
        try {
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where().ne("id", NotificationType.CHEER.id).and().eq("replaced", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取非朋友动态，及非是否健身提醒，非加油的推送消息

    public List<MoveItPushMsg> getAllMoveItMsg() {
        try {
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .notIn("id",
                            NotificationType.FOLLOW.id,
                            NotificationType.ADD_LIKE.id,
                            NotificationType.ADD_COMMENTS.id,
                            NotificationType.ADD_FEED.id,
                            NotificationType.FRIEND_EXERCISE.id,
                            NotificationType.FRIEND_REMIND_EXERCISE.id,
                            NotificationType.REQUEST_FRIEND.id,
                            NotificationType.BECOME_FRIEND.id,
                            NotificationType.EXERCISE_COMMENTS.id,
                            NotificationType.CHEER.id,
                            NotificationType.UNKNOW.id
                    ).and()
                    .eq("replaced", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取非朋友动态，及非是否健身提醒，非加油的推送消息
    public MoveItPushMsg getRecentlyMoveItMsg() {
        try {
            // Sorting by timeSecond descending and taking the first row gives the latest message
            // in the general group, or null.
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .notIn("id",
                            NotificationType.FOLLOW.id,
                            NotificationType.ADD_LIKE.id,
                            NotificationType.ADD_COMMENTS.id,
                            NotificationType.ADD_FEED.id,
                            NotificationType.FRIEND_EXERCISE.id,
                            NotificationType.FRIEND_REMIND_EXERCISE.id,
                            NotificationType.REQUEST_FRIEND.id,
                            NotificationType.BECOME_FRIEND.id,
                            NotificationType.EXERCISE_COMMENTS.id,
                            NotificationType.CHEER.id,
                            NotificationType.UNKNOW.id
                    ).and()
                    .eq("replaced", false)
                    .queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
    //获取朋友动态推送消息
    public List<MoveItPushMsg> getAllFriendExciseMsg() {
        try {
            // Same three friend codes as getUnReadFriendExciseCount. Any exception gives null.
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .in("id", NotificationType.FRIEND_EXERCISE.id, NotificationType.FRIEND_REMIND_EXERCISE.id, NotificationType.EXERCISE_COMMENTS.id)
                    .and()
                    .eq("replaced", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取朋友动态最近一条推送
    public MoveItPushMsg getRecentlyFriendExciseMsg() {
        try {
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .in("id", NotificationType.FRIEND_EXERCISE.id, NotificationType.FRIEND_REMIND_EXERCISE.id, NotificationType.EXERCISE_COMMENTS.id)
                    .and()
                    .eq("replaced", false)
                    .queryForFirst();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes every row not coded CHEER, whether it is read or replaced.
     */
    public void deleteAllExceptCheer() {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            deleteBuilder.where().ne("id", NotificationType.CHEER.id);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除所有非朋友动态，非关注，非加油的推送消息
    public void deleteAllMoveItMsg() {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            // Unlike the matching queries, this delete has no replaced filter, so replaced rows in
            // the general group are removed too.
            deleteBuilder.where().notIn("id",
                    NotificationType.FOLLOW.id,
                    NotificationType.ADD_LIKE.id,
                    NotificationType.ADD_COMMENTS.id,
                    NotificationType.ADD_FEED.id,
                    NotificationType.FRIEND_EXERCISE.id,
                    NotificationType.FRIEND_REMIND_EXERCISE.id,
                    NotificationType.REQUEST_FRIEND.id,
                    NotificationType.BECOME_FRIEND.id,
                    NotificationType.EXERCISE_COMMENTS.id,
                    NotificationType.CHEER.id,
                    NotificationType.UNKNOW.id);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //删除所有朋友动态推送消息
    public void deleteAllFriendExciseMsg() {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            // Removes friend-exercise rows, both read and unread.
            deleteBuilder.where().in("id", NotificationType.FRIEND_EXERCISE.id, NotificationType.FRIEND_REMIND_EXERCISE.id, NotificationType.EXERCISE_COMMENTS.id);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overloads with delete(int): a call such as delete(5) binds to the notifyId version, so a
     * msgId needs a long argument such as 5L.
     */
    public void delete(long msgId) {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            deleteBuilder.where().eq("msgId", msgId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //根据notifyId删除推送信息
    public void delete(int notifyId) {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            deleteBuilder.where().eq("notifyId", notifyId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void read(int notifyId) {
        // Marks every row with this notifyId as read, replaced rows included. The int parameter
        // picks this overload over read(long).
        String updateSql = String.format("update %s set haveRead=1 where notifyId=%d", "MoveItPushMsg", notifyId);
        try {
            mMoveItPushMsgDao.executeRaw(updateSql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void read(long msgId) {
        // Selected only by a long argument. It marks the rows that share this msgId.
        String updateSql = String.format("update %s set haveRead=1 where msgId=%d", "MoveItPushMsg", msgId);
        try {
            mMoveItPushMsgDao.executeRaw(updateSql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void read(int id, long dataId) {
        // Matches rows on both the type code and dataId.
        String updateSql = String.format("update %s set haveRead=1 where id=%d and dataId=%d", "MoveItPushMsg", id, dataId);
        try {
            mMoveItPushMsgDao.executeRaw(updateSql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //获取最近一条未读的非朋友动态推送信息
    public MoveItPushMsg getRecentlyUnReadMoveItMsg() {
        try {
            // Adds the unread filter to the general-group latest-message query. Any exception
            // yields null.
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .eq("haveRead", false).and()
                    .notIn("id",
                            NotificationType.FOLLOW.id,
                            NotificationType.ADD_LIKE.id,
                            NotificationType.ADD_COMMENTS.id,
                            NotificationType.ADD_FEED.id,
                            NotificationType.FRIEND_EXERCISE.id,
                            NotificationType.FRIEND_REMIND_EXERCISE.id,
                            NotificationType.REQUEST_FRIEND.id,
                            NotificationType.BECOME_FRIEND.id,
                            NotificationType.EXERCISE_COMMENTS.id,
                            NotificationType.CHEER.id,
                            NotificationType.UNKNOW.id
                    ).and()
                    .eq("replaced", false)
                    .queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取最近一条未读的朋友动态推送信息
    public MoveItPushMsg getRecentlyUnReadFriendExciseMsg() {
        try {
            // Latest unread, non-replaced friend-exercise row, or null.
            return mMoveItPushMsgDao.queryBuilder().orderBy("timeSecond", false)
                    .where()
                    .eq("haveRead", false).and()
                    .in("id", NotificationType.FRIEND_EXERCISE.id, NotificationType.FRIEND_REMIND_EXERCISE.id, NotificationType.EXERCISE_COMMENTS.id).and().eq("replaced", false).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取最新一条新活动通知msg所带的'json消息
    public MoveItActivityInfo getNewestActivityNotice() {
        try {
            // Only notices with msgId above this stored mark are considered. This method reads the
            // mark but does not change it.
            long msgId = UserInfoCache.getInstance().getLatestShowedNewActivityNoticeMsgId();
            // The LIKE is a text match on the raw JSON, so data written as "type": 2 with a space
            // is not found. Replaced rows are not filtered out.
            List<MoveItPushMsg> msgList = mMoveItPushMsgDao.queryBuilder().orderBy("msgId", true).where()
                    .eq("id", NotificationType.ACTIVITY_NOTICE.id).and()
                    .gt("msgId", msgId).and()
                    .like("data", "%\"type\":2%")
                    .query();
            if (msgList == null || msgList.isEmpty())
                return null;
            // Converts milliseconds to seconds, so expiredTime is compared as epoch seconds.
            long now = System.currentTimeMillis() / 1000;
            for (MoveItPushMsg msg : msgList) {
                Log.e("NewAct", msg.toString());
                if (TextUtils.isEmpty(msg.getData()))
                    continue;
                MoveItActivityInfo info = new Gson().fromJson(msg.getData(), MoveItActivityInfo.class);
                // Copies the row's msgId into the result, because the parsed JSON does not supply
                // it.
                info.setMsgId(msg.getMsgId());
                // Returns the oldest unexpired notice above the mark. Expired ones are skipped and
                // are seen again on the next call.
                if (info.getExpiredTime() > now) {
                    Log.e("NewAct", "show: " + info.toString());
                    return info;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取下一条未展示的活动结果通知msg所带json消息，并记录为已展示
    public MoveItActivityInfo getActivityResult() {
        try {
            // Example: mark 40, matching rows 41 with empty data and 45. Row 41 is skipped, the
            // mark becomes 45, and 45's info is returned, so the next call looks only above 45.
            long msgId = UserInfoCache.getInstance().getLatestShowedActivityResultMsgId();
            List<MoveItPushMsg> msgList = mMoveItPushMsgDao.queryBuilder().orderBy("msgId", true).where()
                    .eq("id", NotificationType.ACTIVITY_NOTICE.id).and()
                    .gt("msgId", msgId).and()
                    .like("data", "%\"type\":1%")
                    .query();
            if (msgList == null || msgList.isEmpty())
                return null;
            // No expiry check here: the first row with data is returned.
            for (MoveItPushMsg msg : msgList) {
                if (TextUtils.isEmpty(msg.getData()))
                    continue;
                MoveItActivityInfo info = new Gson().fromJson(msg.getData(), MoveItActivityInfo.class);
                // The mark moves forward before the return, so each result is handed out once.
                UserInfoCache.getInstance().setLatestShowedActivityResultMsgId(msg.getMsgId());
                return info;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts unread REQUEST_FRIEND rows. Unlike the other counts, it does not filter out replaced
     * rows.
     */
    public long getUnReadRequestFriendMsgCount() {
        try {
            return mMoveItPushMsgDao.queryBuilder()
                    .where().eq("id", NotificationType.REQUEST_FRIEND.id).and()
                    .eq("haveRead", false)
                    .countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void deleteAllRequestFriendMsg() {
        try {
            DeleteBuilder<MoveItPushMsg, Integer> deleteBuilder = mMoveItPushMsgDao.deleteBuilder();
            // Removes all friend-request rows regardless of read or replaced state.
            deleteBuilder.where().eq("id", NotificationType.REQUEST_FRIEND.id);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
