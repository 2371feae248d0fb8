package com.zenbeza.aiyou.ui.shop.bean;

/** A product review; the review list binds none of its fields. */
public class CommentBean {
}
