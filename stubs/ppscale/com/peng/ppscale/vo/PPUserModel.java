// Stand-in for the PP scale SDK's PPUserModel: the person on the scale (age years, height cm, sex).
package com.peng.ppscale.vo;

public class PPUserModel {
    public final int age, userHeight;
    public final PPUserGender sex;

    PPUserModel(int age, int height, PPUserGender sex) {
        this.age = age;
        this.userHeight = height;
        this.sex = sex;
    }

    public static class Builder {
        private int age = 30, height = 170;
        private PPUserGender sex = PPUserGender.PPUserGenderMale;

        public Builder setAge(int age) { this.age = age; return this; }
        public Builder setHeight(int heightCm) { this.height = heightCm; return this; }
        public Builder setSex(PPUserGender sex) { this.sex = sex; return this; }
        public PPUserModel build() { return new PPUserModel(age, height, sex); }
    }
}
