/*
 * Fetches the list of available courses from the server. When the call succeeds with data, it
 * stores the courses through CourseDao before passing the unchanged response to the subscriber.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.db.training.CourseDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.plan.ICourseService;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseObservable {

    /**
     * 获取所有可学习的课程
     * @param context
     * @return
     */
    public static Observable<HttpResponse<List<Course>>> getAllCoursesFromNet(final Context context){
        return RetrofitUtil.getInstance().getProxy(ICourseService.class)
                .getAllCourses()
                .map(new Func1<HttpResponse<List<Course>>, HttpResponse<List<Course>>>() {
                    @Override
                    public HttpResponse<List<Course>> call(HttpResponse<List<Course>> listHttpResponse) {
                        // A null list is skipped, but an empty list is still passed to addCourse.
                        if (listHttpResponse.success() && listHttpResponse.getData() != null){
                            new CourseDao(context).addCourse(listHttpResponse.getData());
                        }
                        return listHttpResponse;
                    }
                });
    }

}
