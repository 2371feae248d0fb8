/*
 * Holds a feed post's id, which has a getter and setter, and a user activity reward record, which
 * can be read here but has no setter in this class.
 */
package com.obmevia.sdk.http.model.discovery;

import com.obmevia.sdk.db.record.ActivityRewardVo;

public class FeedPostVo {
	private long feedId;
	private ActivityRewardVo userActivityRewardVo ;

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public ActivityRewardVo getUserActivityRewardVo() {
		return userActivityRewardVo;
	}
}
