/*
 * Declares an empty class with no fields or methods.
 */
package com.zenbeza.aiyou.ui.course.bean;

public class YearReportBean1 {
}
