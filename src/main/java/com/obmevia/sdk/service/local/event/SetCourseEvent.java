/*
 * Holder wrapping one SetCourseMsg in a public field.
 */
package com.obmevia.sdk.service.local.event;

import com.obmevia.sdk.service.local.bean.SetCourseMsg;

public class SetCourseEvent {
    public SetCourseMsg setCourseMsg;

    public SetCourseEvent(SetCourseMsg setCourseMsg) {
        this.setCourseMsg = setCourseMsg;
    }
}
