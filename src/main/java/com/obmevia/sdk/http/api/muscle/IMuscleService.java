/*
 * Declares one Retrofit GET that pages through muscle training strength records.
 */
package com.obmevia.sdk.http.api.muscle;

import com.obmevia.sdk.db.muscle.MuscleTrainingStrength;
import com.obmevia.sdk.http.api.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IMuscleService {

    /**
     * The Java names offSet and pageSize are sent as the query keys offset and limit.
     */
    @GET("/fitness/muscleTrainingStrength/getList")
    Observable<HttpResponse<List<MuscleTrainingStrength>>> getMuscleStrengthList(@Query("offset") int offSet, @Query("limit") int pageSize);
}
