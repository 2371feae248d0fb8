/*
 * Serializable pairing of two LuckyCardInfoVo records, one for the last batch and one for the
 * current batch, plus an int show flag.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

public class LuckyCardUserResultV3 implements Serializable {
    LuckyCardInfoVo lastLuckyCardInfo;
    /**
     * Raw int with no boolean helper, so callers compare the code themselves.
     */
    int              isShow;
    LuckyCardInfoVo curLuckyCardInfo;

    public LuckyCardInfoVo getCurLuckyCardInfo() {
        return curLuckyCardInfo;
    }

    public void setCurLuckyCardInfo(LuckyCardInfoVo curLuckyCardInfo) {
        this.curLuckyCardInfo = curLuckyCardInfo;
    }


    public LuckyCardInfoVo getLastLuckyCardInfo() {
        return lastLuckyCardInfo;
    }

    public void setLastLuckyCardInfo(LuckyCardInfoVo lastLuckyCardInfo) {
        this.lastLuckyCardInfo = lastLuckyCardInfo;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
