/*
 * Holds one product as parsed from the server, plus a local select flag.
 */
package com.zenbeza.aiyou.ui.health.bean;

/** One product of a kind in healthDevice/all; select marks the one the user picked. */
public class AddProductBean {
    public Integer id;
    public String name;
    public String productName;
    public String deviceUrl;
    /**
     * Boxed, so a parsed null is possible; readers compare it with true.
     */
    public Boolean select = false;
}
