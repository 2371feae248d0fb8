/*
 * Holds the server base address, the request timeout and the endpoint paths that the app's
 * Retrofit services use, grouped into nested interfaces by feature so a caller writes, for
 * example, HttpConfig.Skip.save. Every field is implicitly public, static and final, so each value
 * is a compile-time constant that can be used inside annotations. The paths have no leading slash,
 * so they resolve beneath a base URL that ends in a slash, such as BASE_URL; entries that start
 * with a scheme are used as whole URLs instead. Segments in braces, such as {id} or {key}, must be
 * filled in for each request before the path can be used.
 */
package com.zenbeza.aiyou.retrofit;

public interface HttpConfig {

    /**
     * Ends in a slash so that relative paths without a leading slash are appended after apiAiyou
     * instead of replacing it. Events.contestActivityApplyShare is also built from this value, so
     * editing it changes that link too.
     */
    public static final String BASE_URL = "http://203.0.113.10:8080/apiAiyou/";
    /**
     * RetrofitFactory passes this value with TimeUnit.SECONDS, so the connect, read and write
     * timeouts it builds are each 10000 seconds; changing this number changes all three.
     */
    public static final int HTTP_TIME = 10000;    //超时时间

    interface Oss {

        /**
         * This path is relative to the base URL, while upload1 below is a complete URL that
         * Retrofit uses as it stands, on a different host from every other path here.
         */
        String upload = "oss/upload";
        /**
         * Because this URL is absolute, it skips the base URL. RetrofitFactory still adds the
         * login headers to it unless it begins with that class's TOOL_URL or the aiyou.toolUrl
         * property.
         */
        String upload1 = "https://tools.example/tool.php";
    }

    interface User {

        String login = "login"; //登录
        String wxapplogin = "wxapplogin"; //微信登录
        String sendCode = "register/verify";//发送短信
        String register = "register";//注册
        String registerandlogin = "registerandlogin";//一键登录
        String forgotPassword = "find/password";//忘记密码
        String changePassword = "user/updatePassword";//用户修改密码
        String updatephone = "user/updatephone";//用户换绑手机号
        String userEventUpdate = "userEvent/update";//个人中心-用户赛事修改
        String userEventSave = "userEvent/save";//个人中心-用户赛事新增
        String wxrtLunboList = "wxrt/lunbo/list";//首页-上方轮播
        String logout = "auth/logout";//退出登录
        String html = "systemHtml/list";//获取关于我们
        String annualShowAnnual = "annual/showAnnual";//获取运动年报
        String healthCount = "heltCount";//首页-健康统计个数
        /**
         * {id} is the share record to fetch; for example, id 7 gives healthFoodTop/detail/7.
         */
        String healthFoodTopDetail = "healthFoodTop/detail/{id}";//分享详情
        String healthFoodTopStatus = "healthFoodTop/status";//分享-还是自己看
        String healthFoodTopLike = "healthFoodTop/like";//分享-点赞
        String getMenuAndAttr = "healthFoodTop/getMenuAndAttr";//获取我吃的东西分类和属性
    }

    /**
     * courseInfoList and courseDetail here are the unversioned paths, while Course holds v2 paths
     * under similar names, so the qualifying interface decides which server route is called.
     */
    interface Home {
        String appVersionList = "appVersion/list";//检测app更新
        /**
         * Has the same field name as Dumbbell.uploadDumbbells but a different path (save here,
         * sum/{id} there), so the enclosing interface decides which request is made.
         */
        String uploadDumbbells = "dumbbell/save";//哑铃数据上传
        String userLoginSave = "userLogin/save";
        String courseCommentList = "courseComment/list";//课程训练获取评论列表
        String courseCommentSave = "courseComment/save";//课程训练添加评论
        String courseLikeSave = "courseLike/save";///点赞
        /**
         * The query string is part of the constant, so type=2 goes with every request that uses
         * it; any further query parameters are appended after it.
         */
        String banner = "lunbo/list?type=2";//课程训练获取轮播
        String courseCategory = "courseCategory/list";//课程训练-课程分类
        String courseInfoList = "courseInfo/list";//课程列表
        String courseDetail = "courseInfo/detail/{key}";//课程详情
        String courseOrderSubmit = "courseOrder/submit";//课程预约
    }


    interface Mine {
        String userinfo = "userinfo";//获取用户信息
        /**
         * {status} selects which of the user's coupons are listed and must be filled in for each
         * request.
         */
        String couponsUser = "coupons/user/{status}";//获取用户优惠券
        String messageListcount = "message/listcount";//获取活动数量-未读消息
        String countDataByMember = "api/count/countDataByMember";//获取健康数据-跳绳-步数-心率等
        String sportIntegralLogAllSportInfo = "sportIntegralLog/allSportInfo";//体重列表
        String sportIntegralLogList = "sportIntegralLog/list";//运动健康-运动列表
        String messageList = "message/list";//获取消息列表
        String messageDeleteAll = "message/deleteAll";//删除全部消息
        String messageDeleteIds = "message/deleteIds";//删除多条消息
        String userEdit = "user/edit";//用户修改头像
        String userMedalCategoryList = "userMedalCategory/list";//勋章
        String signIntegral = "sign/integral";//获取用户签到记录
        String signUser = "sign/user";//用户签到
        String signConfig = "sign/config";//获取签到配置
    }

    //    课程
    interface Course {
        String categoryList = "v2/course/category/list";//   课程分类
        String courseInfoList = "v2/course/courseInfo/list";//   全部课程列表 获取课程列表
        /**
         * Holds the same path as Mall.listCount, but the two are separate constants, so editing
         * one leaves the other unchanged.
         */
        String listCount = "courseSearchHistory/list/count";//    课程搜索数量
        String courseSearchHistoryList = "courseSearchHistory/list";//   搜索历史课程
        String courseSearchHistoryDelete = "courseSearchHistory/delete";//   删除课程搜索历史
        String courseItemList= "v2/course/itemList";//    查询全部课程
        String commentList = "v2/course/comment/list";//   获取评价列表
        String courseLikeList = "courseLike/list";//    点赞列表
        String collectList = "collect/list";//   课程收藏列表
        String annualReport = "annual/report";//   运动健康-个人运动档案-训练年报
        String orderConfirm = "v2/course/order/confirm";//   课程下单-确认订单
        /**
         * {key} must be filled in for each order; Mall.orderCreate uses the same pattern without
         * the v2/course prefix.
         */
        String orderCreate = "v2/course/order/create/{key}";//   课程下单-提交订单
        String orderCancel = "v2/course/order/cancel";                //   课程下单-取消订单
        String courseCourseLike = "v2/course/courseLike";                //   课程下单-点赞
        String  courseInfoDetail = "v2/course/courseInfo/detail/{key}";                //   课程下单-课程
        String  courseInfoMylist = "v2/course/courseInfo/mylist";                //   课程下单-我买的

        String  courseSaveLookNum= "v2/course/saveLookNum";

    }

    interface Count {
        String scale = "api/count/selHealthDataList";
    }

    //跳绳
    interface Skip {
        String save = "skippingRope/save";//跳绳数据上传
        String list = "skippingRope/listWithoutPage";//获得今日训练记录
        /**
         * {id} names the training record whose summary is fetched; for example, 5 gives
         * skippingRope/sum/5.
         */
        String sum = "skippingRope/sum/{id}";//    获取训练记录详情（头部信息）--数据总汇
        String delete = "skippingRope/delete";//    删除今日训练某一条的记录
        String usercount = "usercount";//用户查看跳绳次数
        /**
         * Run.reportReult has the same field name under running/, so the qualifying interface
         * picks the device type.
         */
        String reportReult = "skippingRope/report/reult";//跳绳头部-跳绳雷达图
        String saveBatchs = "skippingRope/saveBatchs";//跳绳-批量上传
        String saveRope = "skippingRope/saveRope";//跳绳-每次跳绳数据上传
        String skippingRopeRank = "skippingRope/rank";//跳绳排行榜
        String skippingRopeAllRank = "skippingRope/all/rank";//跳绳排行榜-世界排行榜
        String skippingRopeDetail = "skippingRope/detail";//跳绳计划-跳绳-任务详情
        String dumbbellRopeRank = "dumbbell/rank";//跳绳-饮食-推荐排行榜
        String dumbbellRopeAllRank = "dumbbell/all/rank";//跳绳-饮食-查看世界排行
        String foodSaveShowTop = "food/saveShowTop";//跳绳-饮食-分享
        String foodShowSportConv = "food/showSportConv";//跳绳-饮食-减重计划
        String gripToolsRank = "gripTools/rank";//跳绳-饮食-推荐好友排行榜
        String userThumbSave = "userThumb/save";//跳绳-饮食-点赞
        String userThumbUpdate = "userThumb/update";//跳绳-饮食-取消点赞
    }

    interface Run {
        String listWithoutPage = "running/listWithoutPage";//跑步设备详情查询
        String reportReult = "running/report/reult";//雷达图统计
        String runningSave = "running/save";//跑步批量保存
        String runningList = "running/list";//跑步记数查询
        String runningRank = "running/rank";//跑步排行榜
        /**
         * {memberId} must be filled in with the member whose summary is wanted.
         */
        String runningSummaryInfo = "running/summaryInfo/{memberId}";//用户汇总数据
    }

    interface Grip {
        String gripToolsSave = "gripTools/save";//握力上传
        String gripToolsBatchSave = "gripTools/batchSave";//握力批量上传
        String gripToolsList = "gripTools/listWithoutPage";//返回单个设备的握力数据查询
        String gripToolsReportReult = "gripTools/report/reult";//返回单个设备的握力统计数据查询
    }

    interface Dumbbell {
        String dumbbellsList = "dumbbell/listWithoutPage";//获取统计数据列表
        /**
         * Despite its name, this path reads statistics (dumbbell/sum/{id}); the save path is
         * Home.uploadDumbbells.
         */
        String uploadDumbbells = "dumbbell/sum/{id}";//    获取训练记录-数据统计
    }

    interface HealthMemberInfo {
        String save = "healthMenberInfo/save";//首次绑定
        String update = "healthMenberInfo/update";//首次绑定修改
    }

    interface HealthDeviceMemberUser {
        String save = "healthDeviceMemberUser/save";//绑定接口用于新增
        String update = "healthDeviceMemberUser/update";//修改接口
        String list = "healthDeviceMemberUser/list";//绑定信息
        String delete = "healthDeviceMemberUser/delete";//用于多个绑定信息删除
        /**
         * A bare path with no healthDeviceMemberUser prefix, so it resolves directly under the
         * base URL.
         */
        String version = "version";//文件升级接口
        /**
         * Holds the same path as Device.list; healthDeviceAll differs only in its last segment.
         */
        String healthDeviceList = "healthDevice/list";//所有的绑定设备
        String healthDeviceAll = "healthDevice/all";//所有的绑定设备
        String newDeviceUserEdit = "healthDeviceMemberUser/newDeviceUserEdit";//注册完，新接口-设备激活使用
        String healthDeviceMemberSave = "healthDeviceMember/save";//接口用于新增
        String healthDeviceMemberUpdate = "healthDeviceMember/update";//修改
        String healthDeviceMemberList = "healthDeviceMember/list";
        String healthDeviceMemberDelete = "healthDeviceMember/delete";//批量删除
        String userMedalInfoList = "userMedalInfo/unclaimedList";//未领取勋章
        String userMedalInfoUpdate = "userMedalInfo/update";//保存用户勋章
    }

    interface HealthDeviceMemberData {
        String delete = "healthDeviceMemberData/delete";//批量删除
        String list = "healthDeviceMemberData/list";//查询用户信息
        String info = "healthDeviceMemberData/detail/{key}";//查询用户信息
        String healthDeviceNewAll = "healthDevice/newAll";//一获取APP首页设备列表
        /**
         * query and selList hold the same path, so either constant issues the same request.
         */
        String query = "healthDeviceMemberData/selList";//查询个人详细数据
        String save = "healthDeviceMemberData/save";//数据上传
        String saveList = "healthDeviceMemberData/saveList";//数据批量上传
        String listUser = "healthDeviceMemberData/listUser";//获取手动记录运动列表
        String selList = "healthDeviceMemberData/selList";//查询24小时当日体重秤心率数据返回给前端渲染图表
        String sportInfoListByMemberId = "healthDeviceMemberUser/sportInfoListByMemberId";//时间段记录
    }

    interface Device {
        String list = "healthDevice/list";//获取设备列表
    }

    interface DeviceRecommend {
        String list = "healthDeviceRecommend/list";//设备推荐
    }

    /**
     * productsAll, products and productsSearch all hold products, so any difference between those
     * requests comes only from the parameters the caller adds.
     */
    interface Mall {
        String lunbo = "lunbo/list";//首页轮播
        String category = "category";//首页分类
        /**
         * {type} selects which featured list is returned.
         */
        String groomList = "groom/list/{type}";//首页精选列表
        String productsAll = "products";//整个商城首页商品列表
        String products = "products";//首页商品列表
        String productsSearch = "products";//商品搜索
        String integralList = "integral/list";//首页积分列表
        String productsDetail = "product/detail/{id}";//首页积分详情
        String productsIntegral = "products/integral";//首页积分兑换
        String coupons = "coupons";//优惠券领取列表
        String receive = "coupon/receive";//领取优惠券
        String cartList = "cart/list";//购物车列表
        String cartNum = "cart/num";//获取购物车数量
        String cartAdd = "cart/add";//修改购物车-选中和数量
        String addressDel = "address/del";//删除地址
        String addressList = "address/list";//地址列表
        String confirm = "order/confirm";//立即购买和购物车页面准备数据
        String orderCreate = "order/create/{key}";//购物车创建订单
        String orderDetail = "order/detail/{key}";//订单详情
        String orderList = "order/list";//订单列表
        String orderTake = "order/take";//确认订单
        /**
         * The product id 45 is fixed in the path, so this constant always requests that one
         * product.
         */
        String productDetail = "product/detail/45";//抽奖中奖详情
        String orderCancel = "order/cancel";//取消抽奖或订单发货
        String addressEdit = "address/edit";//修改／添加地址
        String addresdefault = "address/default/set";//默认地址
        String orderPay = "order/pay";//积分兑换／订单支付
        /**
         * {key} must be filled in for each order, as with orderCreate and orderDetail.
         */
        String orderComputed = "order/computed/{key}";//优惠券计算
        String cartDel = "cart/del";//删除购物车
        String listCount = "courseSearchHistory/list/count";//商城搜索
        String refundVerify = "order/refund/verify";//售后维权（结果）
        String refundReason = "order/refund/reason";//售后维权（原因）
        String collectAdd = "collect/add";//收藏
        String collectDel = "collect/del";//删除收藏
        String replyList = "reply/list/{id}";//回复列表
        String showContestPopUp = "contestActivity/showContestPopUp";//首页赛事联动
        String orderSendMessage = "order/sendMessage";//商品收货
        String annualDateCount = "annual/dateCount";//下单时购买日期查询

        String showSportAct = "showSportAct";

    }

    interface Lottery {

        /**
         * Despite lunbo in its name, this fetches raffle/detail.
         */
        String lunboList = "raffle/detail";//抽奖页-参与次数
        String extract = "raffle/extract";//抽奖

        String myPrizeList = "raffle/myPrize/list";//我的中奖列表
        String raffleWinnerList = "raffle/winnerList";//中奖信息
    }

    interface Events {
        //    赛事
        String contestActivityList = "contestActivity/list";
        String contestActivityItemList = "contestActivity/itemList";//与用户相关的5个
        /**
         * {contestId} here and {contestType} on the next line must be filled in for each request.
         */
        String contestActivityDetail = "contestActivity/detail/{contestId}";
        String contestActivityDraft = "contestActivity/draft/{contestType}";

        String contestActivityMylist = "contestActivity/mylist";

        String contestActivitySave = "contestActivity/save";

        //        发起PK
        String contestActivityStartPK = "contestActivity/startPK";
        String contestActivityMyActivityInfo = "contestActivity/myActivityInfo";
        String contestActivityRankList = "contestActivity/rankList";
        String contestActivityApplyFriendList = "contestActivityApply/friendList";

        //        保存邀请
        String contestActivityApplySave = "contestActivityApply/save";

        /**
         * Unlike the other Events entries, this is a full URL built from BASE_URL, and it ends in
         * contestId= so that the caller appends the id; for example, 12 yields share?contestId=12.
         * It is still a constant expression, because BASE_URL is a final String literal.
         */
        String contestActivityApplyShare = HttpConfig.BASE_URL + "/contestActivityApply/share?contestId=";

    }

}
