/*
 * Combines a ScoreResultModel summary with a list of RecordDetail groups, each settable and
 * readable through accessors. Either part is null until set.
 */
package com.obmevia.sdk.http.model.statistic;

import java.util.List;

public class ScoreRecordModel {
    private ScoreResultModel scoreResultVo;
    private List<RecordDetail> groupList;

    public ScoreResultModel getScoreResultVo() {
        return scoreResultVo;
    }

    public void setScoreResultVo(ScoreResultModel scoreResultVo) {
        this.scoreResultVo = scoreResultVo;
    }

    public List<RecordDetail> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<RecordDetail> groupList) {
        this.groupList = groupList;
    }
}
