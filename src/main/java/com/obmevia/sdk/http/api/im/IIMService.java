package com.obmevia.sdk.http.api.im;

import com.obmevia.sdk.db.im.IMGroupActivity;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.im.IMGroupInfo;
import com.obmevia.sdk.model.im.IMUserInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description: <im模块集合>
 */
public interface IIMService {

    /**
     * 创建群组
     * @param groupName
     * @param groupAvatar
     * @param userId
     * @return
     */
    @POST("/fitness/im/groupCreate")
    Observable<HttpResponse<IMGroupInfo>> createGroup(@Query("groupName") String groupName, @Query("groupAvatar") String groupAvatar, @Query("userIds") String userId);

    /**
     * 加入群组
     * @return
     */
    @POST("/fitness/im/groupJoin")
    Observable<BaseResponse> joinGroup(@Query("groupId") String groupId);

    /**
     * 退出群组
     * @return
     */
    @POST("/fitness/im/groupQuit")
    Observable<BaseResponse> quitGroup(@Query("groupId") String groupId);

    /**
     * 邀请加入群组
     * @param groupId
     * @param memberIds
     * @return
     */
    @POST("/fitness/im/groupInvite")
    Observable<BaseResponse> inviteGroup(@Query("groupId") String groupId, @Query("userIds") String memberIds);

    /**
     * 踢出群成员
     * @param groupId
     * @param userId
     * @return
     */
    @POST("/fitness/im/groupKickOutUser")
    Observable<BaseResponse> kickOutUser(@Query("groupId") String groupId, @Query("userIds") String userId);


    /**
     * 批量发送消息
     * @param ope
     * @param to
     */
    @POST("/fitness/im/batchSendMsg")
    Observable<HttpResponse<Object>> batchSendMsg(@Query("type") int type, @Query("attach") String attach, @Query("ope") int ope, @Query("toAccids") String to);

    /**
     * 解散群组
     * @param groupId
     * @return
     */
    @POST("/fitness/im/groupDismiss")
    Observable<BaseResponse> dismissGroup(@Query("groupId") String groupId);

    /**
     * 群头像上传
     * @param bodies
     * @return
     */
    @Multipart
    @POST("/fitness/im/uploadFile")
    Observable<HttpResponse<String>> uploadFile(@Part List<MultipartBody.Part> bodies);

    /**
     * 群修改名称
     * @param groupId
     * @param groupName
     * @return
     */
    @POST("/fitness/im/updateGroupInfo")
    Observable<BaseResponse> updateGroupName(@Query("groupId") String groupId, @Query("groupName") String groupName);


    /**
     * 群成员信息
     * @param groupId
     * @return
     */
    @POST("/fitness/im/queryUser")
    Observable<HttpResponse<List<IMUserInfo>>> queryGroupUser(@Query("groupId") String groupId);

    /**
     * 群活动信息
     * @param groupId
     * @return
     */
    @POST("/fitness/im/queryActivity")
    Observable<HttpResponse<IMGroupActivity>> queryGroupActivity(@Query("groupId") String groupId);
}
