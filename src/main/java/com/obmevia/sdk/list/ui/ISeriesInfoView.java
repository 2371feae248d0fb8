/*
 * View contract that adds a success callback for loaded series detail.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.http.model.dumbbell.SeriesDetailVo;

public interface ISeriesInfoView extends IBaseView {
    void onGetSeriesInfoSuccess(SeriesDetailVo vo);
}
