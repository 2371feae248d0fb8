/*
 * Holds two ticket counts, needed and available, and a purchase code, with a getter and setter for
 * each.
 */
package com.obmevia.sdk.http.model.live;

public class LiveTicketModel {

    /**
     * needTicket : 10
     * availTicket : 56
     * isBuy : 0
     */

    int needTicket;
    int availTicket;
    int isBuy;

    public int getNeedTicket() {
        return needTicket;
    }

    public void setNeedTicket(int needTicket) {
        this.needTicket = needTicket;
    }

    public int getAvailTicket() {
        return availTicket;
    }

    public void setAvailTicket(int availTicket) {
        this.availTicket = availTicket;
    }

    /**
     * Only code 1 counts as bought, so the sample value 0 gives false.
     */
    public boolean getIsBuy() {
        return isBuy == 1;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

}
