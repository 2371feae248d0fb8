/*
 * Keeps status as a nullable Integer but code as an int. A missing status reads null while a
 * missing code reads 0, so check status for null before unboxing it.
 */
package com.zenbeza.aiyou.retrofit.bean;

/** An answer read only for its outcome: status or code, and msg. */
public class ErrorBean {
    private Integer status;
    private int code;
    private String msg;

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
