package com.obmevia.sdk.list.ui;

/**
 * 有可能是买入会员,也有可能是买入系列课程
 * 或者其他推荐课程等 带支付的动作
 */
public class VipEvent {
}
