/*
 * Pairs a game-coin balance with a list of live VIP products. The setter stores the list reference
 * as given, so the setter's caller and later readers share one list.
 */
package com.obmevia.sdk.http.model.wallet;

import com.obmevia.sdk.http.model.live.LiveVipVo;

import java.util.List;

public class HoopGameCoinVo  {
    private int gameCoin;
    private List<LiveVipVo>productList;

    public int getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public List<LiveVipVo> getProductList() {
        return productList;
    }

    public void setProductList(List<LiveVipVo> productList) {
        this.productList = productList;
    }
}
