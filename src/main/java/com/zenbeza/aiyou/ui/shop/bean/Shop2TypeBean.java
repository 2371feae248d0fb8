package com.zenbeza.aiyou.ui.shop.bean;

/** A category entry of the shop tab; only held in a list no code fills (the grid shows ShopFirstBean's categories). */
public class Shop2TypeBean {
}
