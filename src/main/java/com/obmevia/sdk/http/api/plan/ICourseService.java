/*
 * Declares Retrofit GETs that read training courses, from either the quick-start course list or
 * the custom-plan course list.
 */
package com.obmevia.sdk.http.api.plan;

import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.http.api.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ICourseService {

    @GET("/fitness/quickstart/courselist")
    Observable<HttpResponse<List<Course>>> getAllCourses();

    /**
     * Uses the same path as getAllCourses, narrowed by courseIds. A null courseIds is omitted,
     * which yields the unfiltered request.
     */
    @GET("/fitness/quickstart/courselist")
    Observable<HttpResponse<List<Course>>> getCourseList(@Query("courseIds") String courseIds);

    @GET("/fitness/customPlan/getCustomCourseList")
    Observable<HttpResponse<List<Course>>> getCustomCourseList();
}
