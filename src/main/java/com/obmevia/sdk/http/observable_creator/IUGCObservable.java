/*
 * Builds Observables for the IUGCserService requests: music and course lists, camp courses, the
 * class configuration and course publishing. Most list methods fix the page size in the request,
 * so callers choose only the page. publishCourse first packs its arguments into a parameter map
 * under the server's field names. Each map step calls success() on the response and returns that
 * same object, so subscribers get the server result unchanged whatever success() returns.
 */
package com.obmevia.sdk.http.observable_creator;

import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.iugc.IUGCserService;
import com.obmevia.sdk.http.model.iugc.ClassConfigBean;
import com.obmevia.sdk.http.model.iugc.IUGCCampCourseBean;
import com.obmevia.sdk.http.model.iugc.IUGCFragmentListBean;
import com.obmevia.sdk.http.model.iugc.MusicBean;
import com.obmevia.sdk.http.model.iugc.MyCourseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class IUGCObservable {
    public static Observable<HttpResponse<List<MusicBean>>> getMusicList(int page) {
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getMusicList(page,20)
                .map(new Func1<HttpResponse<List<MusicBean>>, HttpResponse<List<MusicBean>>>() {
                    @Override
                    public HttpResponse<List<MusicBean>> call(HttpResponse<List<MusicBean>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<List<MyCourseBean>>> getMyCourseList(int page) {
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getMyCourseList(page,10)
                .map(new Func1<HttpResponse<List<MyCourseBean>>, HttpResponse<List<MyCourseBean>>>() {
                    @Override
                    public HttpResponse<List<MyCourseBean>> call(HttpResponse<List<MyCourseBean>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<List<IUGCFragmentListBean>>> getIUGCFragmentList(int page) {
        // Logs the requested page at error level before the request is built.
        Log.e("xing", "getIUGCFragmentList  page = "+page);
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getIUGCFragmentList(page,10,0,1,
                        UserInfoCache.getInstance().getUserId())
                .map(new Func1<HttpResponse<List<IUGCFragmentListBean>>, HttpResponse<List<IUGCFragmentListBean>>>() {
                    @Override
                    public HttpResponse<List<IUGCFragmentListBean>> call(HttpResponse<List<IUGCFragmentListBean>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<List<IUGCCampCourseBean>>> getIugcCampsJoin(long id) {
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getIugcCampsJoin(id)
                .map(new Func1<HttpResponse<List<IUGCCampCourseBean>>, HttpResponse<List<IUGCCampCourseBean>>>() {
                    @Override
                    public HttpResponse<List<IUGCCampCourseBean>> call(HttpResponse<List<IUGCCampCourseBean>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<List<MusicBean>>> getIUGCList() {
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getIUGCList()
                .map(new Func1<HttpResponse<List<MusicBean>>, HttpResponse<List<MusicBean>>>() {
                    @Override
                    public HttpResponse<List<MusicBean>> call(HttpResponse<List<MusicBean>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<ClassConfigBean>> publishCourse(
            long uid,
            String title,
            String context,
            long videoDuration,
            double consumePower,
            String productId,
            String coverUrl,
            String courseUrl,
            int courseType,
            int difficult,
            int productType,
            String bluetoothDeviceUrl,
            String previewCourseUrl) {

        // Values go into an Object map, so the numbers stay Long, Double and Integer values rather
        // than being turned into strings.
        Map<String,Object> params = new HashMap<>();
        params.put("uid",uid);
        params.put("title",title);
        params.put("context",context);
        params.put("videoDuration",videoDuration);
        // The argument consumePower is sent under the key "calorie".
        params.put("calorie",consumePower);
        // productId is sent under the key "productName".
        params.put("productName",productId);
        // Cover and course URLs go under courseCoverUrl and courseUrl, and difficult goes under
        // courseDifficulty.
        params.put("courseCoverUrl",coverUrl);
        params.put("courseUrl",courseUrl);
        params.put("courseType",courseType);
        params.put("courseDifficulty",difficult);
        params.put("productType",productType);
        // bluetoothDeviceUrl is put in even when it is null or empty, unlike previewCourseUrl
        // below.
        params.put("bluetoothDeviceUrl",bluetoothDeviceUrl);
        // The preview key is left out entirely when its value is null or empty, so the request
        // then carries no previewCourseUrl field.
        if (!TextUtils.isEmpty(previewCourseUrl)){
            params.put("previewCourseUrl",previewCourseUrl);
        }

        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .publishCourse(params)
                .map(new Func1<HttpResponse<ClassConfigBean>, HttpResponse<ClassConfigBean>>() {
                    @Override
                    public HttpResponse<ClassConfigBean> call(HttpResponse<ClassConfigBean> classConfigBeanHttpResponse) {
                        classConfigBeanHttpResponse.success();
                        return classConfigBeanHttpResponse;
                    }
                });

    }

    /**
     * Takes no arguments and yields the same ClassConfigBean response type that publishCourse
     * returns.
     */
    public static Observable<HttpResponse<ClassConfigBean>> getClassConfig() {
        return RetrofitUtil.getInstance()
                .getProxy(IUGCserService.class)
                .getClassConfig()
                .map(new Func1<HttpResponse<ClassConfigBean>, HttpResponse<ClassConfigBean>>() {
                    @Override
                    public HttpResponse<ClassConfigBean> call(HttpResponse<ClassConfigBean> classConfigBeanHttpResponse) {
                        classConfigBeanHttpResponse.success();
                        return classConfigBeanHttpResponse;
                    }
                });
    }


}
