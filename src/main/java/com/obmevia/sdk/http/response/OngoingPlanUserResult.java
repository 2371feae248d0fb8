/*
 * Holds a list of UserInfoOngoing entries and a separate peopleNum count. The two are set
 * independently, so the count need not equal the list size.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.model.ongoing.UserInfoOngoing;

import java.util.List;

public class OngoingPlanUserResult {
  private int peopleNum;
  private List<UserInfoOngoing> userList;

  public List<UserInfoOngoing> getUserList() {
    return userList;
  }

  public void setUserList(List<UserInfoOngoing> userList) {
    this.userList = userList;
  }

public int getPeopleNum() {
	return peopleNum;
}

public void setPeopleNum(int peopleNum) {
	this.peopleNum = peopleNum;
}

  
}
