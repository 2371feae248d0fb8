package com.obmevia.sdk.model.assessment;

/** A part of a server answer that the SDK keeps but reads no field of. */
public class UserInfoVo4AssessmentResult {

}
