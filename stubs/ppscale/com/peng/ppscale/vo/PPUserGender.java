// Stand-in for the PP scale SDK's PPUserGender.
package com.peng.ppscale.vo;

public enum PPUserGender { PPUserGenderFemale, PPUserGenderMale }
