/*
 * Wraps the user, KOL, dumbbell and organisation endpoints in observables and keeps the app's
 * local copy of the user in step with them. Successful responses are copied into UserInfoCache,
 * SystParamsPreferencesStore and, through AccountManager, the saved login account.
 * saveToUserInfoCache takes its values from a server UserModel, while saveUserInfoToCache takes
 * them from the request body that was just sent. updateWeight chains a profile update with a
 * body-fat upload, so the upload is subscribed only after the update emits. Writes happen inside
 * map steps, so they run only when the returned observable is subscribed.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.BaseApplication;
import com.obmevia.sdk.account.Account;
import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.db.kol.KolInfo;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.kol.IKolService;
import com.obmevia.sdk.http.api.user.IUserService;
import com.obmevia.sdk.http.model.OrgInfoModel;
import com.obmevia.sdk.http.model.UpdateUserInfoReqBody;
import com.obmevia.sdk.http.model.UserModel;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.model.profile.KolsInfo4UserProfile;
import com.obmevia.sdk.http.model.profile.UserProfileVo4V2;
import com.obmevia.sdk.http.model.wallet.UserVipResultVo;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.MyKolFaction;
import com.obmevia.sdk.http.response.UpdateUserResult;
import com.obmevia.sdk.http.task.GetStudentsTask;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class UserInfoObservable {

    /**
     * On success, the returned UserModel is first copied into the cache and login account. A
     * student-loading task is then queued, and finally the organisation name, property and user
     * alias from the same model are saved in preferences.
     */
    public static Observable<HttpResponse<UserModel>> getMyDetailInfo() {

        return RetrofitUtil.getInstance()
                .getProxy(IUserService.class)
                .getUserInfo()
                .map(new Func1<HttpResponse<UserModel>, HttpResponse<UserModel>>() {
                    @Override
                    public HttpResponse<UserModel> call(HttpResponse<UserModel> httpResponse) {
                        if (httpResponse.success()) {
                            // save user info and cache
                            saveToUserInfoCache(httpResponse.getData());
                            //get students
                            BaseApplication.getHandler().post(new GetStudentsTask());
                            SystParamsPreferencesStore.setOrgName(httpResponse.getData().getOrgName());
                            SystParamsPreferencesStore.setOrgProperty(httpResponse.getData().getOrgProperty());
                            SystParamsPreferencesStore.setAliasStudentId(httpResponse.getData().getUserAlias());
                        }
                        return httpResponse;
                    }
                });
    }

    /**
     * Unlike the other mappers here, this one also checks the response itself for null.
     */
    public static Observable<HttpResponse<UserProfileVo4V2>> getMyProfile() {
        return RetrofitUtil
                .getInstance()
                .getProxy(IUserService.class)
                .getMyProfile()
                .map(new Func1<HttpResponse<UserProfileVo4V2>, HttpResponse<UserProfileVo4V2>>() {
                    @Override
                    public HttpResponse<UserProfileVo4V2> call(HttpResponse<UserProfileVo4V2> kolsInfo4UserProfileHttpResponse) {
                        if (kolsInfo4UserProfileHttpResponse != null) {
                            if (kolsInfo4UserProfileHttpResponse.success()) {
                                if (kolsInfo4UserProfileHttpResponse.getData() != null) {
                                    KolsInfo4UserProfile kol = kolsInfo4UserProfileHttpResponse.getData().getKolsInfo4UserProfile();
                                    // A missing KOL block resets the cached KOL id, owner id and
                                    // name to 0, 0L and "". This way KOL values cached from an
                                    // earlier response do not remain.
                                    if (kol != null) {
                                        UserInfoCache.getInstance().setKolId(kol.getKolId());
                                        UserInfoCache.getInstance().setKolOwnId(kol.getKolsUid());
                                        UserInfoCache.getInstance().setKolName(kol.getNickName());
                                    } else {
                                        UserInfoCache.getInstance().setKolId(0);
                                        UserInfoCache.getInstance().setKolOwnId(0L);
                                        UserInfoCache.getInstance().setKolName("");
                                    }
                                    UserVipResultVo userVipResultVo = kolsInfo4UserProfileHttpResponse.getData().getUserVipResultVo();
                                    // The VIP type is updated only when the VIP block is present.
                                    // Otherwise the previously cached type is kept.
                                    if (userVipResultVo != null) {
                                        UserInfoCache.getInstance().setUserVipType(userVipResultVo.getVipType());
                                    }

                                }

                            }
                        }
                        return kolsInfo4UserProfileHttpResponse;
                    }
                });
    }

    /**
     * includePortrait is passed to getParamMap to build the request parameters. On success, every
     * field of reqBody is copied into the cache and login account through saveUserInfoToCache,
     * including fields the caller never set. For example, updateWeight sets only weight and
     * weightType, so the remaining fields are written with whatever values that body holds.
     * loginFlag is then taken from the response data when present.
     */
    public static Observable<HttpResponse<UpdateUserResult>> updateUserInfo(final UpdateUserInfoReqBody reqBody, boolean includePortrait) {
        return RetrofitUtil.getInstance().getProxy(IUserService.class)
                .updateUserInfo(reqBody.getParamMap(includePortrait))
                .map(new Func1<HttpResponse<UpdateUserResult>, HttpResponse<UpdateUserResult>>() {
                    @Override
                    public HttpResponse<UpdateUserResult> call(HttpResponse<UpdateUserResult> updateUserResultHttpResponse) {
                        if (updateUserResultHttpResponse.success()) {
                            saveUserInfoToCache(reqBody);
                            if (updateUserResultHttpResponse.getData() != null) {
                                UserInfoCache.getInstance().setLoginFlag(updateUserResultHttpResponse.getData().getLoginFlag());
                            }
                        }
                        return updateUserResultHttpResponse;
                    }
                });
    }

    /**
     * Writes the request fields into UserInfoCache. For a login account that is not a visitor, it
     * also writes them onto that account's UserModel and saves it, so the cache and the saved
     * account hold the same values. A visitor account gets only the cache update.
     */
    public static void saveUserInfoToCache(final UpdateUserInfoReqBody reqBody) {
        UserInfoCache.getInstance().setSex(reqBody.getSex());
        UserInfoCache.getInstance().setHeight(reqBody.getHeight());
        UserInfoCache.getInstance().setWeight(reqBody.getWeight());
        UserInfoCache.getInstance().setUsername(reqBody.getNickName());
        UserInfoCache.getInstance().setWeightType(reqBody.getWeightType());
        UserInfoCache.getInstance().setHeightType(reqBody.getHeightType());
        UserInfoCache.getInstance().setRegion(reqBody.getCountryIsoCode());
        UserInfoCache.getInstance().setUserPortrait(reqBody.getPortraits());

        //改变风格
        UserInfoCache.getInstance().setThemeType(reqBody.getSex());
        //缓冲生日数据
        UserInfoCache.getInstance().setBirthday(reqBody.getBirthday());
        //缓存BIO
        UserInfoCache.getInstance().setBIO(reqBody.getBio());

        Account loginUser = AccountManager.getInstance().getLoginAccount();
        if(!loginUser.isVistor()) {
            // The account's UserModel is modified in place with the same fields as the cache, then
            // handed back to AccountManager to be saved.
            UserModel user = loginUser.getUserModel();
            user.setSex(reqBody.getSex());
            user.setHeight(reqBody.getHeight());
            user.setWeight(reqBody.getWeight());
            user.setNickName(reqBody.getNickName());
            user.setWeightType(reqBody.getWeightType());
            user.setHeightType(reqBody.getHeightType());
            user.setCountryIsoCode(reqBody.getCountryIsoCode());
            user.setPortraits(reqBody.getPortraits());
            user.setBirthday(reqBody.getBirthday());
            user.setBio(reqBody.getBio());
            AccountManager.getInstance().saveLoginAccount(user);
        }
    }

    /**
     * Null input is ignored entirely. Otherwise every profile field of the server model is copied
     * into the cache, with the theme following sex as in saveUserInfoToCache, and the model is
     * then saved as the login account.
     */
    public static void saveToUserInfoCache(UserModel userModel) {
        if (userModel != null) {
            UserInfoCache.getInstance().setMoveId(userModel.getMoveId());
            UserInfoCache.getInstance().setUserId(userModel.getUid());
            UserInfoCache.getInstance().setUsername(userModel.getNickName());
            UserInfoCache.getInstance().setHeight(userModel.getHeight());
            UserInfoCache.getInstance().setWeight(userModel.getWeight());
            UserInfoCache.getInstance().setHeightType(userModel.getHeightType());
            UserInfoCache.getInstance().setWeightType(userModel.getWeightType());
            UserInfoCache.getInstance().setSex(userModel.getSex());

            //设置风格
            UserInfoCache.getInstance().setThemeType(userModel.getSex());
            UserInfoCache.getInstance().setUserPortrait(userModel.getPortraits());
            UserInfoCache.getInstance().setRegisterTime(userModel.getCreateTime());
            UserInfoCache.getInstance().setBirthday(userModel.getBirthday());
            UserInfoCache.getInstance().setBIO(userModel.getBio());
            UserInfoCache.getInstance().setPhone(userModel.getPhone());
            UserInfoCache.getInstance().setRegion(userModel.getCountryIsoCode());
            UserInfoCache.getInstance().setLoginFlag(userModel.getFlag());
            UserInfoCache.getInstance().setIsUserVip(userModel.isVip());
            UserInfoCache.getInstance().setUserVipType(userModel.getVipType());
            // The model's goal is cached as target daily calories, the same cache field that the
            // training-goal calls write, so whichever response arrives last wins.
            UserInfoCache.getInstance().setTargetDailyCalories(userModel.getGoal());
            UserInfoCache.getInstance().setIsKol(userModel.getIsKols());
            UserInfoCache.getInstance().setKolId(userModel.getKolId());
            UserInfoCache.getInstance().setKolOwnId(userModel.getKolUserId());
            UserInfoCache.getInstance().setDefaultGoal(userModel.isUseDefaultGoal());
            AccountManager.getInstance().saveLoginAccount(userModel);
        }
    }

    /**
     * The body-fat observable is built up front, but it is returned only from flatMap, so it is
     * subscribed after updateUserInfo emits. The update result is not inspected, so the upload
     * follows even when the update reports an API-level failure. An error signalled by
     * updateUserInfo skips the upload.
     */
    public static Observable<BaseResponse> updateWeight(Context context, float weight, int weightType, double bmi,
                                                        double fat) {
        BodyFatData data = new BodyFatData();
        data.setWeight(weight);
        data.setBmi(bmi);
        data.setFat(fat);
        // Integer division truncates milliseconds to whole seconds. For example, 1234567 ms
        // becomes 1234.
        data.setRecordDate(System.currentTimeMillis() / 1000);
        final Observable<BaseResponse> fatObservable = BodyFatObservable.addFatData(context, data);

        UpdateUserInfoReqBody update = new UpdateUserInfoReqBody();
        update.setWeight(weight);
        update.setWeightType(weightType);
        return UserInfoObservable.updateUserInfo(update, false)
                .flatMap(new Func1<HttpResponse<UpdateUserResult>, Observable<BaseResponse>>() {

                    @Override
                    public Observable<BaseResponse> call(HttpResponse<UpdateUserResult> resultHttpResponse) {
                        return fatObservable;
                    }
                });
    }

    /**
     * Builds the same body-fat record as updateWeight but sends no profile update. recordDate is
     * again in whole seconds.
     */
    public static Observable<BaseResponse> addManualFatData(Context context, float weight, double bmi, double fat) {
        BodyFatData data = new BodyFatData();
        data.setWeight(weight);
        data.setBmi(bmi);
        data.setFat(fat);
        data.setRecordDate(System.currentTimeMillis() / 1000);
        return BodyFatObservable.addFatData(context, data);
    }

    /*
    * 用户所属KOL 结构请求
    *
    * 更改：
    * 用来获取我所在的部落信息
    *
    * 执行：
    * 缓存用户所在部落
    *
    * */
    public static Observable<HttpResponse<MyKolFaction>> getUserFaction(final long uid) {
        // Returns the KOL faction of the given uid. The cache is changed only when that uid is the
        // cached user.
        return RetrofitUtil.getInstance()
                .getProxy(IKolService.class)
                .myFaction(uid)
                .map(new Func1<HttpResponse<MyKolFaction>, HttpResponse<MyKolFaction>>() {
                    @Override
                    public HttpResponse<MyKolFaction> call(HttpResponse<MyKolFaction> kolRankInfoHttpResponse) {
                        // KOL id, owner, name, portrait, service and banner are cached only for a
                        // successful response about the cached user. A null data or null KolInfo
                        // leaves the previous values in place, unlike getMyProfile, which resets
                        // them.
                        if (kolRankInfoHttpResponse.success()) {
                            if (uid == UserInfoCache.getInstance().getUserId()) {
                                if (kolRankInfoHttpResponse.getData() != null) {
                                    KolInfo kol = kolRankInfoHttpResponse.getData().getKolInfo();
                                    if (kol != null) {
                                        UserInfoCache.getInstance().setKolId(kol.getKolId());
                                        UserInfoCache.getInstance().setKolOwnId(kol.getOwner());
                                        UserInfoCache.getInstance().setKolName(kol.getNickName());
                                        UserInfoCache.getInstance().setKolPortrait(kol.getPortraits());
                                        UserInfoCache.getInstance().setKolService(kol.getService());
                                        UserInfoCache.getInstance().setKolBanner(kol.getBanner());
                                    }
                                }
                            }
                        }
                        return kolRankInfoHttpResponse;
                    }
                });

    }

    /**
     * Pass-through: userId and timeStamp go to the service as given, and nothing is cached.
     */
    public static Observable<HttpResponse<List<UserInfo>>> queryFriends(long userId, int timeStamp) {
        return RetrofitUtil.getInstance().getProxy(IUserService.class).queryFriends(userId, timeStamp);
    }

    /**
     * 查询用户的哑铃打卡信息并缓存
     */
    public static Observable<HttpResponse<UserCheckDumbbellModel>> queryUserCheckDumbbell() {

        return RetrofitUtil.getInstance().getProxy(IUserService.class)
                .queryUserCheckDumbbell()
                .map(new Func1<HttpResponse<UserCheckDumbbellModel>, HttpResponse<UserCheckDumbbellModel>>() {
                    @Override
                    public HttpResponse<UserCheckDumbbellModel> call(HttpResponse<UserCheckDumbbellModel> userCheckDumbbellModelHttpResponse) {
                        // The dumbbell model is saved to preferences only on success with non-null
                        // data. Any other response keeps the previously saved model.
                        if(userCheckDumbbellModelHttpResponse.success()) {
                            if(userCheckDumbbellModelHttpResponse.getData()!=null) {
                                SystParamsPreferencesStore.setUserCheckDumbbell(userCheckDumbbellModelHttpResponse.getData());
                            }
                        }
                        return userCheckDumbbellModelHttpResponse;
                    }
                });
    }

    //绑定特定的组织码
    public static Observable<HttpResponse<OrgInfoModel>> bindOrgCode(String orgCode, int codeType) {
        return RetrofitUtil.getInstance().getProxy(IUserService.class).bindOrgCode(orgCode, codeType)
                .map(new Func1<HttpResponse<OrgInfoModel>, HttpResponse<OrgInfoModel>>() {
                    @Override
                    public HttpResponse<OrgInfoModel> call(HttpResponse<OrgInfoModel> orgInfoModelHttpResponse) {
                        if(orgInfoModelHttpResponse.success()) {
                            // The null check on the name is also covered by TextUtils.isEmpty,
                            // which treats null as empty. Organisation name and property are saved
                            // together only when the name is non-empty, so an empty name keeps
                            // both previous values even if a property came back.
                            if (orgInfoModelHttpResponse.getData()!=null
                                    && orgInfoModelHttpResponse.getData().getOrgName()!=null && !TextUtils.isEmpty(orgInfoModelHttpResponse.getData().getOrgName())) {
                                SystParamsPreferencesStore.setOrgName(orgInfoModelHttpResponse.getData().getOrgName());
                                SystParamsPreferencesStore.setOrgProperty(orgInfoModelHttpResponse.getData().getOrgProperty());
                            }
                        }
                        return orgInfoModelHttpResponse;
                    }
                });
    }
}
