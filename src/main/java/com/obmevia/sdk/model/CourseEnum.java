/*
 * Maps each training move to the numeric course id it is exchanged as. Pushups sit at
 * 0x1000–0x1003, skips at 0x2001–0x2002, and rollouts at 12289–12291, which equal 0x3001–0x3003
 * written in decimal.
 */
package com.obmevia.sdk.model;

public enum CourseEnum {
    StandardRollout(12289),
    RightSideRollout(12290),
    LeftSideRollout(12291),
    FrontSkip(0x2001),
    BackSkip(0x2002),
    UnknownPushup(0x1000),
    NarrowPushup(0x1001),
    StandardPushup(0x1002),
    WidePushup(0x1003);
        ;



    public final int courseId;

    CourseEnum(int id) {
        courseId = id;
    }

    /**
     * Returns null for an id outside the list, so callers must check before using the result.
     */
    public static CourseEnum getCourseEnumById(int courseId) {
        for(CourseEnum item: CourseEnum.values()) {
            if (item.courseId == courseId) {
                return item;
            }
        }

        return null;
    }
}
