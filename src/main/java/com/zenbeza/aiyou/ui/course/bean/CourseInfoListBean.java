package com.zenbeza.aiyou.ui.course.bean;

import java.util.List;

/**
 * The course tab's sections (v2/course/category/list?isTop=1): each category with how it is shown
 * (topType 1 strip, 2 list), how many dumbbell series it takes (topSize) and its courses.
 */
public class CourseInfoListBean {
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    public static class ContentDTO {
        private Integer id;
        private String name;
        private String image;
        private Integer topType;
        private Integer topSize;
        private List<InfoListDTO> infoList;

        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public Integer getTopType() { return topType; }
        public void setTopType(Integer topType) { this.topType = topType; }
        public Integer getTopSize() { return topSize; }
        public void setTopSize(Integer topSize) { this.topSize = topSize; }
        public List<InfoListDTO> getInfoList() { return infoList; }
        public void setInfoList(List<InfoListDTO> infoList) { this.infoList = infoList; }

        /** One course card; dumbbellType is set only on dumbbell series taken from the SDK. */
        public static class InfoListDTO {
            private int id;
            private String name;
            private String coverImg;
            private String squareBannerImgs;
            private Integer sportLevel;
            private String sportCalorie;
            private Integer ficti;
            private Integer memberNum;
            private Integer chargeType;
            private Integer dumbbellType;
            private Integer isLike;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCoverImg() { return coverImg; }
            public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
            public String getSquareBannerImgs() { return squareBannerImgs; }
            public void setSquareBannerImgs(String squareBannerImgs) { this.squareBannerImgs = squareBannerImgs; }
            public Integer getSportLevel() { return sportLevel; }
            public void setSportLevel(Integer sportLevel) { this.sportLevel = sportLevel; }
            public String getSportCalorie() { return sportCalorie; }
            public void setSportCalorie(String sportCalorie) { this.sportCalorie = sportCalorie; }
            public Integer getFicti() { return ficti; }
            public void setFicti(Integer ficti) { this.ficti = ficti; }
            public Integer getMemberNum() { return memberNum; }
            public void setMemberNum(Integer memberNum) { this.memberNum = memberNum; }
            public Integer getChargeType() { return chargeType; }
            public void setChargeType(Integer chargeType) { this.chargeType = chargeType; }
            public Integer getDumbbellType() { return dumbbellType; }
            public void setDumbbellType(Integer dumbbellType) { this.dumbbellType = dumbbellType; }
            public Integer getIsLike() { return isLike; }
            public void setIsLike(Integer isLike) { this.isLike = isLike; }
        }
    }
}
