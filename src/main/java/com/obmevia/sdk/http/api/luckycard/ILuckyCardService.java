/*
 * Declares Retrofit POST endpoints for the lucky-card feature. They cover the user's card index,
 * paged card details, draw results, batch reward details, share data and the red packet granted
 * for sharing. Every argument travels in the query string rather than in a request body.
 */
package com.obmevia.sdk.http.api.luckycard;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.luckycard.BatchDetailVo;
import com.obmevia.sdk.http.model.luckycard.LuckyCardModel;
import com.obmevia.sdk.http.model.luckycard.LuckyCardUserResultV3;
import com.obmevia.sdk.http.model.luckycard.LuckyShareInfo;
import com.obmevia.sdk.http.model.luckycard.UserLuckyCardIndexModel;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.model.wallet.WalletSummer;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ILuckyCardService {

    @POST("/fitness/luckyCard/queryUserLuckyCardIndexV1")
    Observable<HttpResponse<UserLuckyCardIndexModel>> queryUserLuckyCardIndex();

    /**
     * Pages with offset and limit, and cardSts and batchId narrow the list. The cards come back
     * wrapped in a CommonPage rather than a plain List.
     */
    @POST("/fitness/luckyCard/queryLuckyCardDetailByUid")
    Observable<HttpResponse<CommonPage<LuckyCardModel>>> queryLuckyCardDetailByUid(@Query("cardSts") int cardSts, @Query("offset") int offset, @Query("limit") int limit, @Query("batchId") long batchId);

    @POST("/fitness/luckyCard/queryLuckyResultByUidV3")
    Observable<HttpResponse<LuckyCardUserResultV3>> getLuckyResultByUidV3();

    @POST("/fitness/luckyCard/queryBatchWard")
    Observable<HttpResponse<BatchDetailVo>> queryBatchDetail(@Query("batchId") long batchId);

    @POST("/fitness/luckyCard/queryShareReportInfo")
    Observable<HttpResponse<LuckyShareInfo>> getShareData(@Query("shareVersion") int shareVersion);

    /**
     * Answers with a WalletSummer rather than a lucky-card type. The int flags shareType and
     * oneKeyCollection are sent exactly as given.
     */
    @POST("/fitness/luckyCard/addRedPacketByShare")
    Observable<HttpResponse<WalletSummer>> addRedPacketByShare(@Query("batchId") long batchId, @Query("shareType") int shareType, @Query("oneKeyCollection") int oneKeyCollection);
}
