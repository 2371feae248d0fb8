/*
 * Stores one in-app notification as an ORMLite row with a title, text, an extra data string, a
 * read flag and a creation time in seconds. The database generates noticeId, while id holds the
 * notification detail id passed in by the caller. Implementing Serializable lets instances travel
 * through Java serialization.
 */
package com.obmevia.sdk.db.notification;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "moveItNotification")
public class MoveItNotification implements Serializable{
	
	public static final String TABLE_NAME = "moveItNotification";

	//通知id，主键
	@DatabaseField(generatedId = true)
	private int noticeId;
	//通知明细id
	@DatabaseField
	private int id;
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
	/**
	 * Not set by either constructor, so it stays 0 until setDataId is called.
	 */
	@DatabaseField
	private long dataId;

	public MoveItNotification() {
	}

	/**
	 * Builds an unread notification. noticeId stays 0 here, and ORMLite assigns the generated key
	 * when the row is created.
	 */
	public MoveItNotification(int id, String title, String detail, String data, int timeSecond) {
		this.id = id;
		this.title = title;
		this.detail = detail;
		this.data = data;
		this.haveRead = false;
		this.timeSecond = timeSecond;
	}

	public long getDataId() {
		return dataId;
	}

	public void setDataId(long dataId) {
		this.dataId = dataId;
	}

	public int getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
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

	/**
	 * haveRead is left out of the formatted text.
	 */
	@Override
	public String toString() {
		return String.format(
				"noticeId=%d, id=%d, title=%s, detail=%s, data=%s, timeSecond=%d ,dataId=%d.",
				noticeId, id, title, detail, data, timeSecond, dataId);
	}
}
