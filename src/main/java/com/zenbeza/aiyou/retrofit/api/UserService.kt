/*
 * Declares the Retrofit calls behind the account pages, each path taken from an HttpConfig
 * constant. Annotation values must be compile-time constants, so those fields must stay constant.
 * Sign-ins return BaseEntity<User>, simple commands return BaseEntity<String>, and several reads
 * answer as raw String text left unparsed here. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.helper.User
import com.zenbeza.aiyou.retrofit.HttpConfig
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.model.HealthCountModel
import com.zenbeza.aiyou.retrofit.model.HtmlModel
import com.zenbeza.aiyou.retrofit.param.ChangePasswordParam
import com.zenbeza.aiyou.retrofit.param.GuestLogin
import com.zenbeza.aiyou.retrofit.param.LoginParam
import com.zenbeza.aiyou.retrofit.param.MessageDeleteIds
import com.zenbeza.aiyou.retrofit.param.RegisterParam
import com.zenbeza.aiyou.retrofit.param.SendCodeParam
import com.zenbeza.aiyou.retrofit.param.SignIntegral
import com.zenbeza.aiyou.retrofit.param.Updatephone
import com.zenbeza.aiyou.retrofit.param.UserEdite
import com.zenbeza.aiyou.retrofit.param.Wxapplogin
import com.zenbeza.aiyou.ui.mine.bean.IntegralUser
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean
import com.zenbeza.aiyou.ui.mine.bean.SignIntegralBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The account's calls: sign-in, codes, password, profile, messages, points and health counts. */
interface UserService {
    /**
     * The password, WeChat and guest sign-ins differ only in their body; all three answer with the
     * same User wrapper.
     */
    @POST(HttpConfig.User.login)
    fun login(@Body param: LoginParam): Observable<BaseEntity<User>>

    @POST(HttpConfig.User.wxapplogin)
    fun wxapplogin(@Body param: Wxapplogin): Observable<BaseEntity<User>>

    @POST(HttpConfig.User.registerandlogin)
    fun registerandlogin(@Body param: GuestLogin): Observable<BaseEntity<User>>

    /**
     * The type in SendCodeParam, REGISTER or PASSWORD, tells the server what the code is for.
     */
    @POST(HttpConfig.User.sendCode)
    fun sendCode(@Body param: SendCodeParam): Observable<BaseEntity<String>>

    /**
     * register and forgotPassword send the same RegisterParam body to different paths.
     */
    @POST(HttpConfig.User.register)
    fun register(@Body param: RegisterParam): Observable<BaseEntity<String>>

    @POST(HttpConfig.User.forgotPassword)
    fun forgotPassword(@Body param: RegisterParam): Observable<BaseEntity<String>>

    @POST(HttpConfig.User.changePassword)
    fun changePassword(@Body param: ChangePasswordParam): Observable<BaseEntity<String>>

    @POST(HttpConfig.User.updatephone)
    fun updatephone(@Body param: Updatephone): Observable<BaseEntity<String>>

    /**
     * type goes as a query value; WebViewActivity passes its intent's type here and shows the
     * first item.
     */
    @GET(HttpConfig.User.html)
    fun html(@Query("type") type: Int): Observable<BaseListEntity<HtmlModel>>

    @GET(HttpConfig.User.healthCount)
    fun healthCount(): Observable<BaseEntity<HealthCountModel>>

    @GET(HttpConfig.Mine.userinfo)
    fun userinfo(): Observable<BaseEntity<MineUserBean>>

    @POST(HttpConfig.Mine.userEdit)
    fun userEdit(@Body param: UserEdite): Observable<BaseEntity<String>>

    @GET(HttpConfig.Mine.couponsUser)
    fun couponsUser(@Path("status") status: Int): Observable<String>

    /**
     * uid goes as text here but as Int in messageDeleteAll and userMedalCategoryList; either way
     * the query holds the same digits.
     */
    @GET(HttpConfig.Mine.messageListcount)
    fun messageListcount(@Query("uid") uid: String): Observable<String>

    @GET(HttpConfig.Mine.messageList)
    fun messageList(@Query("uid") uid: String): Observable<String>

    @GET(HttpConfig.Mine.messageDeleteAll)
    fun messageDeleteAll(@Query("uid") uid: Int): Observable<String>

    @POST(HttpConfig.Mine.messageDeleteIds)
    fun messageDeleteIds(@Body param: MessageDeleteIds): Observable<String>

    @GET(HttpConfig.Mine.countDataByMember)
    fun countDataByMember(@Query("uid") uid: String): Observable<String>

    @GET(HttpConfig.Mine.userMedalCategoryList)
    fun userMedalCategoryList(@Query("uid") uid: Int): Observable<String>

    /**
     * SignIntegral declares no properties, so the body carries no fields.
     */
    @POST(HttpConfig.Mine.signIntegral)
    fun signIntegral(@Body param: SignIntegral): Observable<BaseEntity<SignIntegralBean>>

    @POST(HttpConfig.Mine.signUser)
    fun signUser(): Observable<BaseEntity<IntegralUser>>

    @GET(HttpConfig.Mine.signConfig)
    fun signConfig(): Observable<String>

    @GET(HttpConfig.Mine.sportIntegralLogAllSportInfo)
    fun sportIntegralLogAllSportInfo(): Observable<String>

    @GET(HttpConfig.Mine.sportIntegralLogList)
    fun sportIntegralLogList(): Observable<String>
}
