/*
 * Calls the speed-ball endpoints of IThirdPartService and passes results to a caller's Listener.
 * Each request method obtains the service from RetrofitUtil, subscribes on the io scheduler and
 * observes on the Android main thread, then maps the Subscriber callbacks onto the listener:
 * onStart, onNext with the response data, onError and onComplete. The listener may be null and
 * every callback checks for it. A null response is reported as an error carrying "response is
 * null". The class is a lazily created singleton reached through getInstance.
 */
package com.obmevia.sdk.thirdpart.manager;

import android.text.TextUtils;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.listener.Listener;
import com.obmevia.sdk.thirdpart.api.IThirdPartService;
import com.obmevia.sdk.thirdpart.model.RecentUserSpeedModel;
import com.obmevia.sdk.thirdpart.model.SpeedRecordModel;
import com.obmevia.sdk.thirdpart.model.SpeedballCourseResultModel;
import com.obmevia.sdk.thirdpart.model.ThirdPartDayRecordModel;
import com.obmevia.sdk.thirdpart.model.UserSpeedModel;
import com.obmevia.sdk.utils.GsonUtils;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdPartManager {

    /**
     * 连接binder
     * */
    public static final int REQUESTCODE_BIND = 0x10;

    /**
     * 速行者运动数据连接
     * */
    public static final String ACTION_SPEED_BALL_DATA_INTERACTION = "com.obmevia.virgo.action.SPEED_BALL_DATA_INTERACTION";

    /**
     * Private so the only instance is the one held by InstanceHolderClass.
     */
    private ThirdPartManager() {}

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs class
     * initialisation once under a lock, so exactly one instance is made without explicit locking.
     */
    public static class InstanceHolderClass {
        static ThirdPartManager sInstance = new ThirdPartManager();
    }

    public static ThirdPartManager getInstance() {
        return InstanceHolderClass.sInstance;
    }


    /**
     * 获取超越我的运动成绩用户
     * */
    public void queryBeyondUsers(int fitnesGroupId, final Listener<List<UserSpeedModel>> listener) {
        RetrofitUtil.getInstance()
                .getProxy(IThirdPartService.class)
                .queryBeyondUsers(fitnesGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<UserSpeedModel>>>() {
                    // RxJava calls onStart on the thread that calls subscribe, before the request
                    // runs, so listener.onStart fires on the caller's thread, not necessarily the
                    // main thread.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // RxJava ends a stream with either onCompleted or onError, so this runs
                        // only after the request succeeded.
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures from Retrofit arrive here and reach the
                        // listener as the same Throwable.
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<List<UserSpeedModel>> listHttpResponse) {
                        // Reporting the null case does not end the stream, so the later
                        // onCompleted still runs and the listener gets onError followed by
                        // onComplete.
                        if(listHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }
                        if(listener != null) {
                            // Whatever getData() returns is passed on unchanged; no null or empty
                            // check is made here.
                            listener.onNext(listHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * 获取用户的排名
     * */
    public void queryRanking4SpeedBall(int fitnesGroupId, int rankType, int currentPge,
                                       final Listener<List<UserSpeedModel>> listener) {
        // Pages are 1-based with a fixed size of 20: page 1 gives offset 0, page 3 gives offset
        // 40. rankType is sent as the type parameter and rankingType is always 0.
        RetrofitUtil.getInstance()
                .getProxy(IThirdPartService.class)
                .queryRanking4SpeedBall(fitnesGroupId, rankType, 0, 20, currentPge * 20 - 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<UserSpeedModel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<List<UserSpeedModel>> listHttpResponse) {
                        if(listHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }

                        if(listener != null) {
                            listener.onNext(listHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * 查询最近运动用户
     * @param fitnessGroupId 课程id
     * @param listener 监听返回
     * */
    public void queryRecentUser(int fitnessGroupId, final Listener<RecentUserSpeedModel> listener) {
        // Only the course id comes from the caller; fromType is fixed at 100 and limit at 3.
        RetrofitUtil.getInstance()
                .getProxy(IThirdPartService.class)
                .queryRecentUser(fitnessGroupId, 100, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<RecentUserSpeedModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<RecentUserSpeedModel> recentUserSpeedModelHttpResponse) {
                        if(recentUserSpeedModelHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }

                        if(listener != null) {
                            listener.onNext(recentUserSpeedModelHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * 获取游戏运动排行榜
     * @param fitnessGroupId 课程id
     * @param listener 监听返回
     * */
    public void queryGameRanking4SpeedBall(int fitnessGroupId, int courseNum, int rankingType, int currentPage, int pageSize,
                                           final Listener<List<UserSpeedModel>> listener) {

        // Same paging rule with a caller-chosen size: page 2 with pageSize 10 sends limit 10 and
        // offset 10. courseNum is sent as the type parameter.
        RetrofitUtil.getInstance()
                .getProxy(IThirdPartService.class)
                .queryRanking4SpeedBall(fitnessGroupId, courseNum, rankingType, pageSize, currentPage * pageSize - pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<UserSpeedModel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<List<UserSpeedModel>> listHttpResponse) {
                        if(listHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }

                        if(listener != null) {
                            listener.onNext(listHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * 添加单课程成绩
     * */
    public void addSpeedballScore(SpeedRecordModel model, List<SpeedballCourseResultModel> list,
                                  final Listener<ThirdPartDayRecordModel> listener) {
        // params stays null when model is null, which makes the method return below before any
        // request.
        Map<String, String> params = null;
        if(model != null) {
            // The score is always sent with fromType 100; a model carrying another value is
            // changed in place, so the caller's object holds 100 afterwards.
            if(model.getFromType() != 100) {
                model.setFromType(100);
            }

            // The map from convert2ParamMap must accept put, because objectJson is added to it in
            // the next step.
            params = model.convert2ParamMap();
            // Course results are added as one JSON string under "objectJson" only when the list
            // has items and the JSON text is non-empty; otherwise the score is sent without them.
            if(list != null && !list.isEmpty()) {
                String objectJson = GsonUtils.getInstance().parseIfNull(list);
                if(!TextUtils.isEmpty(objectJson)) {
                    params.put("objectJson", objectJson);
                }
            }
        }

        // Returning here skips the listener entirely: for a null model or an empty parameter map
        // no onStart, onError or onComplete is called.
        if(params == null || params.isEmpty()) {
            return;
        }

        RetrofitUtil.getInstance()
                .getProxy(IThirdPartService.class)
                .addScoreForThirdPart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<ThirdPartDayRecordModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ThirdPartDayRecordModel> dayRecordModelHttpResponse) {
                        if(dayRecordModelHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }

                        if(listener != null) {
                            listener.onNext(dayRecordModelHttpResponse.getData());
                        }
                    }
                });



    }

    /**
     * 查询关系用户运动排行榜
     * */
    public void queryUserRankingSpeedBall(int courseId, int type, int rankingType,
                                          final Listener<List<UserSpeedModel>> listener) {

        // Unlike the other methods, this gets the service from RetrofitUtil.get instead of
        // getProxy. courseId, type and rankingType go straight into the request with no paging,
        // and the callbacks reach the listener the same way as elsewhere.
        RetrofitUtil.getInstance()
                .get(IThirdPartService.class)
                .queryUserRankingSpeedBall(courseId, type, rankingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<UserSpeedModel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<List<UserSpeedModel>> listHttpResponse) {
                        if(listHttpResponse == null) {
                            if(listener != null) {
                                listener.onError(new Throwable("response is null"));
                            }
                            return;
                        }

                        if(listener != null) {
                            listener.onNext(listHttpResponse.getData());
                        }
                    }
                });
    }
}
