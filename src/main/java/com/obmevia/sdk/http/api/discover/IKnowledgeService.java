package com.obmevia.sdk.http.api.discover;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.discovery.KnowledgeShowBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Pass back the limit and offset from the previous page. An empty list means the end. filterLocal
 * is a primitive, so it is always sent.
 */
public interface IKnowledgeService {

    /**
     * 干货分享列表
     * @param limit 上一页返回的分页数
     * @param offset 上一页返回的偏移量
     * @param filterLocal 是否过滤本地（废弃）
     * @return 列表，数量小于一已取完
     */
    @GET("/fitness/knowledge/getList")
    Observable<HttpResponse<List<KnowledgeShowBean>>> getKnowledgeList(@Query("limit") int limit, @Query("offset") int offset,@Query("filterLocal") boolean filterLocal);
}
