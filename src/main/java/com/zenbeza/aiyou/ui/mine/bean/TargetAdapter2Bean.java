/*
 * Declares an empty bean type with no fields or methods.
 */
package com.zenbeza.aiyou.ui.mine.bean;

public class TargetAdapter2Bean {
}
