/*
 * Holds one device member, with the latest measured weight in kilograms kept as a string.
 */
package com.zenbeza.aiyou.ui.health.bean;

/** One entry of healthDeviceMemberUser/sportInfoListByMemberId: a device user with the last measurement it has. */
public class AllUserFriestBean {
    public Integer id;
    public String name;
    public HealthDeviceMemberDataDTO healthDeviceMemberData;

    public static class HealthDeviceMemberDataDTO {
        public Integer memberId;
        public String ppWeightKg;
    }
}
