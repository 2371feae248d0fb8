/*
 * Supplies training-level data as observables. The full level list is read from a local DAO when
 * it does not need a refresh, and when a refresh is needed the server list is fetched and written
 * back to that DAO. The current user's level is fetched and copied into UserInfoCache, but only
 * when it belongs to the cached user. Both results stay wrapped in HttpResponse, so callers check
 * the code the same way for cached and network data.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.level.TrainingLevelDef;
import com.obmevia.sdk.db.level.TrainingLevelDefDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.level.ILevelService;
import com.obmevia.sdk.http.model.UserInfoOfTraining;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class TrainingLevelService {
    public static Observable<HttpResponse<List<TrainingLevelDef>>> getAllLevelObservable(final Context context) {
        // When needRefresh() is true, this observable completes without emitting, so concat moves
        // straight to the network request. Otherwise it emits a hand-built response holding every
        // stored level.
        Observable<HttpResponse<List<TrainingLevelDef>>> loadCache = Observable.create(new Observable.OnSubscribe<HttpResponse<List<TrainingLevelDef>>>() {
            @Override
            public void call(final Subscriber<? super HttpResponse<List<TrainingLevelDef>>> subscriber) {
                TrainingLevelDefDao trainingLevelDefDao = new TrainingLevelDefDao(context);
                if (trainingLevelDefDao.needRefresh()) {
                    subscriber.onCompleted();
                } else {
                    HttpResponse<List<TrainingLevelDef>> cacheResponse = new HttpResponse<List<TrainingLevelDef>>();
                    // The hand-built response gets the SUCCESS code, so it carries the same code a
                    // successful server reply would and callers can treat it alike.
                    cacheResponse.errCode = ErrCode.SUCCESS.Code();
                    cacheResponse.setData(trainingLevelDefDao.getAll());
                    subscriber.onNext(cacheResponse);
                }
            }
        });



        Observable<HttpResponse<List<TrainingLevelDef>>> httpRequest = RetrofitUtil.getInstance()
                .getProxy(ILevelService.class)
                .getAllTrainingLevel()
                .map(new Func1<HttpResponse<List<TrainingLevelDef>>, HttpResponse<List<TrainingLevelDef>>>() {
                    @Override
                    public HttpResponse<List<TrainingLevelDef>> call(HttpResponse<List<TrainingLevelDef>> response) {
                        // Only a successful, non-null and non-empty list is passed to the DAO. A
                        // null or empty list leaves the stored levels as they were.
                        if(response.success()) {
                            if(response.getData() != null  && !response.getData().isEmpty()) {
                                new TrainingLevelDefDao(context).add(response.getData());
                            }
                        }
                        return response;
                    }
                });

        // concat subscribes to httpRequest only after loadCache completes, so any cached item is
        // always delivered before a network result.
        return Observable.concat(loadCache, httpRequest);

    }

    //当前用户训练等级
    public static Observable<HttpResponse<UserInfoOfTraining>> getMyLevelObservable(final Context context) {
        return RetrofitUtil.getInstance()
                .getProxy(ILevelService.class)
                .getMyTrainingLevel()
                .map(new Func1<HttpResponse<UserInfoOfTraining>, HttpResponse<UserInfoOfTraining>>() {

                    /**
                     * 对当前的用户训练等级而言, 是要存储到UserInfoCache中的
                     */
                    @Override
                    public HttpResponse<UserInfoOfTraining> call(HttpResponse<UserInfoOfTraining> userInfoOfTrainingHttpResponse) {
                        // The level and its current calories are cached only when the response's
                        // userId equals the cached userId. A response about another user passes
                        // through without touching the cache.
                        if(userInfoOfTrainingHttpResponse.success()) {
                            UserInfoOfTraining data = userInfoOfTrainingHttpResponse.getData();
                            if(data!=null) {
                                if(data.getUserId()==UserInfoCache.getInstance().getUserId()) {
                                    UserInfoCache.getInstance().setTrainingLevel(data.getCurrentLevel());
                                    UserInfoCache.getInstance().setTrainingLevelCurCalories(data.getCurrentCalories());
                                }
                            }
                        }
                        return userInfoOfTrainingHttpResponse;
                    }
                });
    }
}
