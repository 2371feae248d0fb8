/*
 * data lists one DataDTO per streak day with its label and point count. isSignIn is a primitive
 * and starts false.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** The check-in ladder (sign/config): points for each day of a streak; isSignIn marks the days already done. */
public class SignConfigBean {
    public List<DataDTO> data;

    public static class DataDTO {
        public String day;
        public Integer sign_num;
        public boolean isSignIn;
    }
}
