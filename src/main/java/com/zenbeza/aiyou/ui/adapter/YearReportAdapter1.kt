/*
 * Declares an empty class with no members beyond its default constructor.
 */
package com.zenbeza.aiyou.ui.adapter

class YearReportAdapter1
