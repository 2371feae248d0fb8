/*
 * Bundles the inputs a result screen needs: the user info captured for the assessment, the scored
 * AssessmentResult and the TrainingGoal. The fields are package-private with plain accessors and
 * no checks, so each one is null until it is set.
 */
package com.obmevia.sdk.model.assessment;

import com.obmevia.sdk.db.assessment.AssessmentResult;

public class AssessmentResultSummary {
    UserInfoVo4AssessmentResult userInfoVo;
    AssessmentResult assessmentResult;
    TrainingGoal trainingGoal;

    public UserInfoVo4AssessmentResult getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo4AssessmentResult userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public AssessmentResult getAssessmentResult() {
        return assessmentResult;
    }

    public void setAssessmentResult(AssessmentResult assessmentResult) {
        this.assessmentResult = assessmentResult;
    }

    public TrainingGoal getTrainingGoal() {
        return trainingGoal;
    }

    public void setTrainingGoal(TrainingGoal trainingGoal) {
        this.trainingGoal = trainingGoal;
    }
}
