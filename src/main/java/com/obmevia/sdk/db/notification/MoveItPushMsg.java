/*
 * Represents a push message parsed from a JSON payload and stored as an ORMLite row keyed by msgId
 * from that payload. The JSON constructor copies the top-level fields and keeps the nested data
 * object as a string. It then calls calDataId, which picks a value out of that string according to
 * the type NotificationType.getType derives from id. That value lands in dataId, and for
 * ACTIVITY_NOTICE a type number also lands in dataType.
 */
package com.obmevia.sdk.db.notification;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@DatabaseTable(tableName = "MoveItPushMsg")
public class MoveItPushMsg implements Serializable {

    public static final String TABLE_NAME = "MoveItPushMsg";

    //通知明细id
    @DatabaseField
    private int id;

    //数据类型
    @DatabaseField
    private int dataType;

    //数据ID
    @DatabaseField
    private long dataId;

    //通知标题
    @DatabaseField
    private String title;

    //通知内容
    @DatabaseField
    private String detail;

    //通知携带附加数据
    @DatabaseField
    private String data;

    //通知是否已读状态 true:已读,false:未读
    @DatabaseField
    private boolean haveRead;

    //通知产生时间
    @DatabaseField
    private int timeSecond;

    //通知类型
    @DatabaseField
    private int notifyId;

    //是否有通知栏提醒
    @DatabaseField
    private boolean noNoticeBar;

    //唯一id，主键
    @DatabaseField(id = true)
    private long msgId;

    /**
     * The JSON constructor sets it to false; only setReplaced changes it afterwards.
     */
    @DatabaseField
    private boolean replaced; //是否被replace过

    public MoveItPushMsg() {
    }

    /**
     * A missing or mistyped key throws JSONException, which is printed and ends parsing, so
     * calDataId is skipped as well. Fields are assigned in order, so a missing notifyId, for
     * example, leaves noNoticeBar and msgId at their defaults.
     */
    public MoveItPushMsg(String jsonString, boolean haveRead) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            this.id = jsonObject.getInt("id");
            this.title = jsonObject.getString("title");
            this.detail = jsonObject.getString("detail");

            // data为json字符串
            JSONObject dataObject = jsonObject.getJSONObject("data");
            // toString re-serialises the nested object into compact JSON, which calDataId later
            // parses again.
            this.data = dataObject.toString();

            this.haveRead = haveRead;
            this.timeSecond = jsonObject.getInt("date");
            this.notifyId = jsonObject.getInt("notifyId");
            this.noNoticeBar = jsonObject.getBoolean("noNoticeBar");
            this.msgId = jsonObject.getLong("msgId");
            this.replaced = false;

            // Must run after id and data are assigned, because it reads both through getters.
            calDataId();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when a value was extracted, or when none is expected. Returns false when the
     * type has no case or the needed key is missing; the constructor ignores the result. dataId is
     * written only on success, so a failure keeps its previous value, 0 for a fresh instance.
     */
    private boolean calDataId() {
        NotificationType type = NotificationType.getType(getId());
        long dataId = 0L;
        int dataType = 0;

        switch (type) {
            case PK_COMPLETE:
            case PK_REMIND:
            case PK_REQUEST:
                try {
                    // pk_id is read as a JSON number, whereas most later cases read a string field
                    // and parse it.
                    dataId = new JSONObject(getData()).getLong("pk_id");
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case FOLLOW:
            case REQUEST_FRIEND:
            case BECOME_FRIEND:
                try {
                    // NumberFormatException from non-numeric text is not among the caught
                    // exceptions, so it propagates to the caller of the constructor.
                    dataId = Long.parseLong(new JSONObject(getData()).getString("uid"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case FRIEND_REMIND_EXERCISE:
                // No value is extracted for this type; dataId stays 0, yet the call still reports
                // success.
                return true;

            case FRIEND_EXERCISE:
                try {
                    JSONObject exercise = new JSONObject(getData());
                    // The data field holds a further JSON string under the key data, so it is
                    // parsed twice. For example, an inner string {"uid":"42"} yields dataId 42.
                    dataId = Long.valueOf(new JSONObject(exercise.getString("data")).getString("uid"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case ADD_LIKE:
            case ADD_COMMENTS:
            case ADD_FEED:
                try {
                    dataId = Long.valueOf(new JSONObject(getData()).getString("feedId"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 直播结束
            case LIVE_FINISH:
                try {
                    dataId = Long.valueOf(new JSONObject(getData()).getString("showId"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 登出
            case LOGOUT:
                try {
                    // For this type dataId carries loginTime rather than an object id.
                    dataId = new JSONObject(getData()).getLong("loginTime");
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 鼓励数
            case CHEER:
                try {
                    // dataId holds a count here rather than an identifier.
                    dataId = new JSONObject(getData()).getLong("totalNum");
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 课后评论
            case EXERCISE_COMMENTS:
                try {
                    dataId = new JSONObject(getData()).getLong("commentUserId");
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 提醒升级
            case REMIND_UPGRADE_LEVEL:
                try {
                    // newGoal is read with getInt and widened to long.
                    dataId = new JSONObject(getData()).getInt("newGoal");
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 新增学员
            case NEW_STUDENT:
                try {
                    dataId = Long.valueOf(new JSONObject(getData()).getString("uid"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 抽奖通知
            case LUCKY_BOX:
                try {
                    JSONObject object = new JSONObject(getData());
                    // As with FRIEND_EXERCISE, batchId sits inside a nested JSON string under
                    // data, whereas TREASURE_BOX reads batchId from the top level.
                    dataId = Long.valueOf(new JSONObject(object.getString("data")).getString("batchId"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 宝箱通知
            case TREASURE_BOX:
                try {
                    dataId = Long.valueOf(new JSONObject(getData()).getString("batchId"));
                    setDataId(dataId);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 活动通知
            case ACTIVITY_NOTICE:
                try {
                    JSONObject object = new JSONObject(getData());
                    dataId = Long.valueOf(object.getString("id"));
                    // Both values are parsed before either setter runs, so a missing type key
                    // leaves dataId unchanged as well. Only this case sets dataType; every other
                    // path leaves it at 0 after the JSON constructor.
                    dataType = Integer.valueOf(object.getString("type"));
                    setDataId(dataId);
                    setDataType(dataType);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return false;
    }

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) { this.dataType = dataType; }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public boolean isNoNoticeBar() {
        return noNoticeBar;
    }

    public void setNoNoticeBar(boolean noNoticeBar) {
        this.noNoticeBar = noNoticeBar;
    }

    public boolean isReplaced() {
        return replaced;
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    /**
     * Lists every persisted field except haveRead.
     */
    @Override
    public String toString() {
        return String.format(
                "msgId=%d, id=%d, notifyId=%d, noNoticeBar=%b, title=%s, detail=%s, data=%s, " +
                        "timeSecond=%d ,dataId=%d,dataType=%d, replaced=%b.",
                msgId, id, notifyId, noNoticeBar, title, detail, data, timeSecond, dataId, dataType, replaced);
    }
}
