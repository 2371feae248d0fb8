/*
 * Groups one student's social profile, body fat scale reading and training goal behind read-only
 * getters; nothing in the class assigns these fields, so each stays null unless filled by other
 * means.
 */
package com.obmevia.sdk.http.model.kol;

import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.http.model.UserInfo4Social;
import com.obmevia.sdk.http.model.profile.TrainingGoal2Version;

public class StudentInfoModel {
    private UserInfo4Social userInfo4Social;
    private BodyFatData fatScale;
    private TrainingGoal2Version trainingGoal2Version;

    public UserInfo4Social getUserInfo4Social() {
        return userInfo4Social;
    }

    public BodyFatData getFatScale() {
        return fatScale;
    }

    public TrainingGoal2Version getTrainingGoal2Version() {
        return trainingGoal2Version;
    }
}
