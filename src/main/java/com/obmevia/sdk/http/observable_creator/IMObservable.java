/*
 * Wraps group chat management requests as Observables and keeps the local IMGroupInfo table in
 * step with each successful change. Creating a group saves the returned info. Renaming, inviting
 * and kicking change a stored row only if one already exists, while quitting and dismissing delete
 * the row. Each map step opens its DAO on VirgoApp's base context and touches the database only
 * when the response reports success, so a failed call leaves local state unchanged.
 */
package com.obmevia.sdk.http.observable_creator;

import android.text.TextUtils;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.db.im.IMGroupInfoDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.im.IIMService;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.im.IMGroupInfo;

import rx.Observable;
import rx.functions.Func1;

public class IMObservable {

    public static Observable<HttpResponse<IMGroupInfo>> createGroup(String uidStr, String groupNameStr, String colorStr) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .createGroup(uidStr, groupNameStr, colorStr)
                .map(new Func1<HttpResponse<IMGroupInfo>, HttpResponse<IMGroupInfo>>() {
                    @Override
                    public HttpResponse<IMGroupInfo> call(HttpResponse<IMGroupInfo> response) {
                        if (response.success()) {
                            // A successful response with no data saves nothing.
                            if (response.getData() != null) {
                                new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext()).save(response.getData());
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Both arguments are final because the map callback uses them to find and rename the cached
     * group.
     */
    public static Observable<BaseResponse> updateGroupName(final String groupIdStr, final String groupNameStr) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .updateGroupName(groupIdStr, groupNameStr)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            IMGroupInfoDao dao = new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext());
                            // Groups missing from the local table are not created here; only an
                            // existing row gets the new name.
                            IMGroupInfo groupInfo = dao.getGroupInfo(groupIdStr);
                            if (groupInfo != null) {
                                groupInfo.setGroupName(groupNameStr);
                                dao.save(groupInfo);
                            }
                        }
                        return response;
                    }
                });
    }

    public static Observable<BaseResponse> quitGroup(final String groupId) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .quitGroup(groupId)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            IMGroupInfoDao dao = new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext());
                            // Quitting removes the local row just as dismissing does, so the group
                            // leaves the cache in both cases.
                            dao.delete(groupId);
                        }
                        return response;
                    }
                });
    }

    public static Observable<BaseResponse> inviteGroup(final String groupIdStr, final String userIdStr) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .inviteGroup(groupIdStr, userIdStr)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            IMGroupInfoDao dao = new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext());
                            IMGroupInfo groupInfo = dao.getGroupInfo(groupIdStr);
                            if (groupInfo != null) {
                                // Each successful invite adds one to the stored member count.
                                groupInfo.setUserCount(groupInfo.getUserCount() + 1);
                                dao.save(groupInfo);
                            }
                        }
                        return response;
                    }
                });
    }

    public static Observable<BaseResponse> kickOutUser(final String groupIdStr, final String userIdStr) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .kickOutUser(groupIdStr, userIdStr)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            IMGroupInfoDao dao = new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext());
                            IMGroupInfo groupInfo = dao.getGroupInfo(groupIdStr);
                            if (groupInfo != null) {
                                // A null or empty user id string leaves both the count and the row
                                // untouched.
                                if(!TextUtils.isEmpty(userIdStr)){
                                    // The count drops by the number of comma-separated ids, so
                                    // "12,34" lowers it by 2; String.split drops trailing empty
                                    // pieces, so "12,34," also counts as 2.
                                    String[] users = userIdStr.split(",");
                                    groupInfo.setUserCount(groupInfo.getUserCount() - users.length);
                                    dao.save(groupInfo);
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * groupId is final so the map callback can delete the matching local row after success.
     */
    public static Observable<BaseResponse> dismissGroup(final String groupId) {
        return RetrofitUtil.getInstance()
                .getProxy(IIMService.class)
                .dismissGroup(groupId)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            IMGroupInfoDao dao = new IMGroupInfoDao(VirgoApp.getInstance().getBaseContext());
                            // Dismissal deletes the local row in the same way quitGroup does.
                            dao.delete(groupId);
                        }
                        return response;
                    }
                });
    }
}
