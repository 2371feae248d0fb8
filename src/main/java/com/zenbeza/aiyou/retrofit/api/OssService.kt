package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Upload endpoints. A relative path resolves against the Retrofit base URL; an absolute one
 * replaces it.
 */
interface OssService {

    @Multipart
    @POST(value = "oss/upload")
    fun upload(@Part body: MultipartBody.Part): Observable<BaseOssEntity>

    /**
     * This absolute URL ignores the base URL, so this upload goes to a different host and returns
     * the raw body. Setting aiyou.toolUrl, when given, stands in for its host (RetrofitFactory).
     */
    @Multipart
    @POST(value = "https://tools.vendor.example/tool.php")
    fun upload1(@Part file: MultipartBody.Part): Observable<String>

}
