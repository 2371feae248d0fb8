/*
 * Describes one purchasable VIP product: title, id, price fields, duration and duration type,
 * currency type and symbol, a recommend marker, intro details, a renewal flag and a liveFrom
 * value. Prices are plain ints with no currency conversion here. Pairing a price with its symbol
 * is left to whoever displays it.
 */
package com.obmevia.sdk.http.model.wallet;

import java.io.Serializable;

public class VipCenterItem implements Serializable {
    private String currencyType;
    /**
     * averagePrice, discountPrice and price are separate ints, and none of them is derived from
     * another here.
     */
    private int averagePrice;

    private VipCenterItemIntro productIntro;
    private String explanation;
    private int   discountPrice;

    /**
     * recommend is an int, not a boolean, and no range is enforced for it.
     */
    private int recommend;
    private int duration;
    private String symbol;

    private String durationType;
    private int price;
    private String productId;
    private String title;

    /**
     * hasRenew and liveFrom have getters only and default to false and 0.
     */
    private boolean hasRenew;
    private int liveFrom;

    public String getTitle() {
        return title;
    }

    public String getProductId() {
        return productId;
    }

    public int getPrice() {
        return price;
    }

    public int getDuration() {
        return duration;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExplanation() {
        return explanation;
    }

    public int getAveragePrice() {
        return averagePrice;
    }

    public String getDurationType() {
        return durationType;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public VipCenterItemIntro getProductIntro() {
        return productIntro;
    }

    public boolean isHasRenew() {
        return hasRenew;
    }

    public int getLiveFrom() {
        return liveFrom;
    }
}
