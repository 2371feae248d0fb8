/*
 * Declares an empty public class with no fields or methods; only the default constructor exists.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class MemberManagementBean {
}
