/*
 * Bundles an order with two prepay bodies, one AliPrepayOrder and one WeiXinPrepayOrder. Each has
 * a plain getter and setter, and nothing here requires that only one of the two is set.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.http.model.shop.Order;
import com.obmevia.sdk.model.pay.AliPrepayOrder;
import com.obmevia.sdk.model.pay.WeiXinPrepayOrder;

public class GetPayInfoResponse extends BaseResponse {
	/**
	 * These fields have package access, so other classes in this package can read and write them
	 * without the accessors.
	 */
	AliPrepayOrder aliPayReqBody;
	WeiXinPrepayOrder wxPayReqBody;
	
	Order order;

	public AliPrepayOrder getAliPayReqBody() {
		return aliPayReqBody;
	}

	public void setAliPayReqBody(AliPrepayOrder aliPayReqBody) {
		this.aliPayReqBody = aliPayReqBody;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public WeiXinPrepayOrder getWxPayReqBody() {
		return wxPayReqBody;
	}



	public void setWxPayReqBody(WeiXinPrepayOrder wxPayReqBody) {
		this.wxPayReqBody = wxPayReqBody;
	}
	
	
}
