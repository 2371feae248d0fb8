/*
 * Maps integer currency codes to constants that carry a short name and a display symbol, and
 * getCurrencyType turns a stored code back into a constant.
 */
package com.obmevia.sdk.model.pay;

public enum CurrencyType {
    //币种  <p/>  1:人民币, 2:美元，3：港币，4：新台币，5：韩元，6：日元
    CNY(1, "RMB", "¥"),
    USD(2, "USD", "$"),
    HKD(3, "HKD", "HK$"),
    TWD(4, "TWD", "NT$"),
    KRW(5, "KRW", "₩"),
    JPY(6, "JPY", "JP¥");


    private int value;
    private String shortName;
    private String symbol;


    private CurrencyType(int value,String shortName,String symbol)
    {
        this.value=value;
        this.shortName=shortName;
        this.symbol = symbol;
    }

    public int value() {
        return this.value;
    }

    public String shortName(){ return this.shortName;};

    public String symbol(){return this.symbol;};

    /**
     * Scans values() in order. A code outside 1 to 6, such as 0 or 7, returns null, so callers
     * must check the result. For example, getCurrencyType(3) returns HKD, whose symbol is "HK$".
     */
    public static CurrencyType getCurrencyType(int value){
        for(CurrencyType c: CurrencyType.values()){
            if(c.value == value){
                return c;
            }
        }
        return null;
    }


}
