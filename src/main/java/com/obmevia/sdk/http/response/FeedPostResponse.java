/*
 * Carries a feed id, which can be set and read, and an activity reward object that has a getter
 * but no setter here, alongside whatever BaseResponse holds.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.db.record.ActivityRewardVo;

public class FeedPostResponse extends BaseResponse {
	 // feedId feed ID
   private long feedId;
   private ActivityRewardVo userActivityRewardVo;
   
   public long getFeedId() {
       return feedId;
   }

   public void setFeedId(long feedId)
   {
	   this.feedId=feedId;
   }
   
   public ActivityRewardVo getUserActivityRewardVo() {
       return userActivityRewardVo;
   }
}
