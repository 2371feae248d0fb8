/*
 * Plain bean for one group of the dumbbell course index, holding its rows as SeriesCourseVo
 * objects.
 */
package com.obmevia.sdk.http.model.dumbbell;

import java.util.List;

/** One course group of the dumbbell index: its name, icon and courses. */
public class DumbbellSeriesCourseVo {
    private String groupName;
    private String icon;
    /**
     * Null, not empty, when the answer has no such key, so callers must check it before iterating.
     */
    private List<SeriesCourseVo> courseEtcs;

    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public List<SeriesCourseVo> getCourseEtcs() { return courseEtcs; }
    public void setCourseEtcs(List<SeriesCourseVo> courseEtcs) { this.courseEtcs = courseEtcs; }
}
