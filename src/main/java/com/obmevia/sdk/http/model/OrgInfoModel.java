/*
 * Plain bean for the organisation part of an answer; both fields start empty (null name, 0
 * property) until set.
 */
package com.obmevia.sdk.http.model;

/** The organisation a code binds the user to: its name and property. */
public class OrgInfoModel {
    private String orgName;
    private int orgProperty;

    public String getOrgName() { return orgName; }
    public void setOrgName(String orgName) { this.orgName = orgName; }
    public int getOrgProperty() { return orgProperty; }
    public void setOrgProperty(int orgProperty) { this.orgProperty = orgProperty; }
}
