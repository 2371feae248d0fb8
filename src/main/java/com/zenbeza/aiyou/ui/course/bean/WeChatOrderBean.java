package com.zenbeza.aiyou.ui.course.bean;

/** A created order: its id, and its WeChat payment parameters when it still has to be paid (none when it needed no payment). */
public class WeChatOrderBean {
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private int orderId;
        private ResultBean result;
        public int getOrderId() { return orderId; }
        public void setOrderId(int orderId) { this.orderId = orderId; }
        public ResultBean getResult() { return result; }
        public void setResult(ResultBean result) { this.result = result; }

        public static class ResultBean {
            private String orderId;
            private JsConfigBean jsConfig;
            public String getOrderId() { return orderId; }
            public void setOrderId(String orderId) { this.orderId = orderId; }
            public JsConfigBean getJsConfig() { return jsConfig; }
            public void setJsConfig(JsConfigBean jsConfig) { this.jsConfig = jsConfig; }

            public static class JsConfigBean {
                private String appid;
                private String partnerid;
                private String prepayid;
                private String noncestr;
                private String timestamp;
                @com.google.gson.annotations.SerializedName("package")
        private String packageX;
                private String sign;
                public String getAppid() { return appid; }
                public void setAppid(String appid) { this.appid = appid; }
                public String getPartnerid() { return partnerid; }
                public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
                public String getPrepayid() { return prepayid; }
                public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
                public String getNoncestr() { return noncestr; }
                public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
                public String getTimestamp() { return timestamp; }
                public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
                public String getPackageX() { return packageX; }
                public void setPackageX(String packageX) { this.packageX = packageX; }
                public String getSign() { return sign; }
                public void setSign(String sign) { this.sign = sign; }
            }
        }
    }
}
