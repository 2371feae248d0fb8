package com.obmevia.sdk.model.event.live;

/**
 * 直播间事件
 * 
 */
public class LeLinkDisconnectEvent { // 乐联断开的广播
}
