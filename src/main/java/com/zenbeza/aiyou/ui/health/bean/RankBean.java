package com.zenbeza.aiyou.ui.health.bean;

import java.util.List;

/**
 * A leaderboard page (rope, dumbbell or grip): users best first with their count (num) or calories, and the
 * thumbs-up they got (userThumbs) and the current user's own thumb for them (userThumb, {status: 1} when given).
 */
public class RankBean {
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    public static class ContentDTO {
        private Long userId;
        private String nickname;
        private String username;
        private String avatar;
        private Double num;
        private Double calorie;
        private Object userThumb;
        private Object userThumbs;

        public Long getUserId() { return userId; }
        public void setUserId(Long userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public Double getNum() { return num; }
        public void setNum(Double num) { this.num = num; }
        public Double getCalorie() { return calorie; }
        public void setCalorie(Double calorie) { this.calorie = calorie; }
        public Object getUserThumb() { return userThumb; }
        public void setUserThumb(Object userThumb) { this.userThumb = userThumb; }
        public Object getUserThumbs() { return userThumbs; }
        public void setUserThumbs(Object userThumbs) { this.userThumbs = userThumbs; }
    }
}
