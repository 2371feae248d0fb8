package com.zenbeza.aiyou.ui.course.bean;

/** One dumbbell course or series card: title, cover, id, type (1 series, 2 course; or a badge type) and a subtitle. */
public class CourseListBean {
    private String title;
    private String imgUrl;
    private int id;
    private int type;
    private String context;

    public CourseListBean(String title, String imgUrl, int id, int type, String context) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.id = id;
        this.type = type;
        this.context = context;
    }

    public String getTitle() { return title; }
    public String getImgUrl() { return imgUrl; }
    public int getId() { return id; }
    public int getType() { return type; }
    public String getContext() { return context; }
}
