/*
 * A plain mutable holder: each property is a private field with a getter and setter, and the
 * nested YxUserDTO carries the uid and phone.
 */
package com.zenbeza.aiyou.helper;

/** The signed-in account as the login answer gives it: the token and the user's record. */
public class User {
    private String token;
    private YxUserDTO yxUser;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public YxUserDTO getYxUser() { return yxUser; }
    public void setYxUser(YxUserDTO yxUser) { this.yxUser = yxUser; }

    public static class YxUserDTO {
        /**
         * An int, so it reads 0 until set rather than null.
         */
        private int uid;
        private String phone;

        public int getUid() { return uid; }
        public void setUid(int uid) { this.uid = uid; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
    }
}
