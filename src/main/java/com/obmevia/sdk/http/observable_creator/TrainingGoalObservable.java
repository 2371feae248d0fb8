/*
 * Wraps the training-goal service calls in RxJava observables. On a successful response, each call
 * copies the goal values (target weight, daily calories and weekly training days) into the
 * UserInfoCache singleton, then passes the unchanged response downstream. Both methods build the
 * request through RetrofitUtil's proxy and add a map step. The cache is written only when a
 * subscriber runs the chain, so nothing is stored before subscription, and a failed response
 * leaves the cache untouched.
 */
package com.obmevia.sdk.http.observable_creator;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.user.ITrainingGoalService;
import com.obmevia.sdk.http.model.profile.TrainingGoal2Version;

import rx.Observable;
import rx.functions.Func1;

public class TrainingGoalObservable {

    /**
     * The cached values come from the arguments sent, not from the response body. sex, height,
     * bodyFat, weightType and heightType are sent but never cached. weight is narrowed to float
     * before caching.
     */
    public static Observable<HttpResponse<Object>> addTrainingGoal4V2(final int sex, final int height, final double bodyFat, final double weight, final int moveDays, int weightType, int heightType, final int calorie) {
        Observable<HttpResponse<Object>> base = RetrofitUtil.getInstance().getProxy(ITrainingGoalService.class).addTrainingGoal4V2(sex, height, bodyFat, weight, moveDays, weightType, heightType, calorie);
        return base.map(new Func1<HttpResponse<Object>, HttpResponse<Object>>() {
            @Override
            public HttpResponse<Object> call(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.success()) {
                    //设置本地数据
                    UserInfoCache.getInstance().setTargetWeight((float) weight);
                    UserInfoCache.getInstance().setTargetDailyCalories(calorie);
                    UserInfoCache.getInstance().setWeeklyTrainingDay(moveDays);
                }
                return objectHttpResponse;
            }
        });
    }

    public static Observable<HttpResponse<TrainingGoal2Version>> getTrainingGoal4V2() {
        Observable<HttpResponse<TrainingGoal2Version>> source = RetrofitUtil.getInstance().getProxy(ITrainingGoalService.class).getTrainingGoal4V2();
        return source.map(new Func1<HttpResponse<TrainingGoal2Version>, HttpResponse<TrainingGoal2Version>>() {
            @Override
            public HttpResponse<TrainingGoal2Version> call(HttpResponse<TrainingGoal2Version> trainingGoalHttpResponse) {
                // Only the three goal fields are cached. A successful response with null data
                // leaves the previous cached goal in place rather than clearing it.
                if(trainingGoalHttpResponse.success()) {
                    TrainingGoal2Version data = trainingGoalHttpResponse.getData();
                    if(data!=null) {
                        UserInfoCache.getInstance().setTargetWeight((float) data.getTargetWeight());
                        UserInfoCache.getInstance().setTargetDailyCalories(data.getCalorieByDay());
                        UserInfoCache.getInstance().setWeeklyTrainingDay(data.getMoveDaysByWeek());
                    }
                }
                return trainingGoalHttpResponse;
            }
        });
    }

}
