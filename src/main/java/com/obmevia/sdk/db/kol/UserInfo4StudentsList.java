/*
 * ORMLite-mapped row describing one student, keyed by uid, with a getter and setter for each
 * field. Only the @DatabaseField fields are stored; fitnessDay, completeDaysNum and hasCustomPlan
 * live only in memory and read back as 0 after a query. The UserInfo constructor copies the shared
 * profile fields from a UserInfo.
 */
package com.obmevia.sdk.db.kol;

import com.obmevia.sdk.db.user.UserInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class UserInfo4StudentsList {

	/**
	 * id = true makes uid the primary key that createOrUpdate and queryForId in the DAO match on,
	 * so there is one row per uid.
	 */
	@DatabaseField(id = true) private long uid;
	@DatabaseField private int moveid;
	@DatabaseField private String nickName;
	@DatabaseField private String portraits;
	@DatabaseField private int sex;
	@DatabaseField private int relation;
	@DatabaseField private int isKols;
	@DatabaseField private int lastScoreTime;
	@DatabaseField private int hasGrip;
	private int fitnessDay;
	private int completeDaysNum;
	private int hasCustomPlan;


	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPortraits() {
		return portraits;
	}

	public void setPortraits(String portraits) {
		this.portraits = portraits;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getRelation() {
		return relation;
	}

	public void setRelation(int relation) {
		this.relation = relation;
	}

	public int getIsKols() {
		return isKols;
	}

	public void setIsKols(int isKols) {
		this.isKols = isKols;
	}

	public int getLastScoreTime() {
		return lastScoreTime;
	}

	public void setLastScoreTime(int lastScoreTime) {
		this.lastScoreTime = lastScoreTime;
	}

	public int getHasGrip() {
		return hasGrip;
	}

	public void setHasGrip(int hasGrip) {
		this.hasGrip = hasGrip;
	}

	public int getFitnessDay() {
		return fitnessDay;
	}

	public void setFitnessDay(int fitnessDay) {
		this.fitnessDay = fitnessDay;
	}

	public int getCompleteDaysNum() {
		return completeDaysNum;
	}

	public void setCompleteDaysNum(int completeDaysNum) {
		this.completeDaysNum = completeDaysNum;
	}

	public int getHasCustomPlan() {
		return hasCustomPlan;
	}

	public void setHasCustomPlan(int hasCustomPlan) {
		this.hasCustomPlan = hasCustomPlan;
	}

	public int getMoveid() {
		return moveid;
	}

	public void setMoveid(int moveid) {
		this.moveid = moveid;
	}

	/**
	 * ORMLite needs a no-argument constructor to build objects when mapping query results.
	 */
	public UserInfo4StudentsList(){

    }

	/**
	 * A null info returns early and leaves every field at 0 or null. moveid, lastScoreTime and
	 * hasGrip are never copied from info, so they stay 0 either way.
	 */
	public UserInfo4StudentsList(UserInfo info){
		if(info == null){
			return;
		}
		this.uid = info.getUid();
		this.nickName = info.getNickName();
		this.portraits = info.getPortraits();
		this.sex = info.getSex();
		this.relation = info.getRelation();
		this.isKols = info.getIsKols();
	}

	@Override
	public String toString() {
		return "UserInfo4StudentsList{" +
				"uid=" + uid +
				", moveid='" + moveid + '\'' +
				", nickName='" + nickName + '\'' +
				", portraits='" + portraits + '\'' +
				", sex=" + sex +
				", relation=" + relation +
				", isKols=" + isKols +
				", lastScoreTime=" + lastScoreTime +
				", hasGrip=" + hasGrip +
				", fitnessDay=" + fitnessDay +
				", completeDaysNum=" + completeDaysNum +
				", hasCustomPlan=" + hasCustomPlan +
				'}';
	}
}
