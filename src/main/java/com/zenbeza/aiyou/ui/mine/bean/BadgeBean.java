/*
 * Nests medal categories, each with a name and its medals, in Serializable classes, so a whole
 * list can be put into an Intent or Bundle.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** Medal categories with their medals (userMedalCategory/list); isGet is 1 for a medal the user holds. */
public class BadgeBean implements Serializable {
    public List<ContentDTO> content;

    public static class ContentDTO implements Serializable {
        public Integer id;
        public String name;
        public List<UserMedalsListDTO> userMedalsList;

        public String getName() { return name; }
        public List<UserMedalsListDTO> getUserMedalsList() { return userMedalsList; }

        public static class UserMedalsListDTO implements Serializable {
            public Integer id;
            public String name;
            public String icon;
            /**
             * isGet is a boxed Integer, so comparing it to a number needs a null check first.
             */
            public Integer isGet;

            public String getName() { return name; }
            public String getIcon() { return icon; }
        }
    }
}
