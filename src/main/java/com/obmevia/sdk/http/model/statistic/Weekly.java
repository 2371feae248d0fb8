/*
 * Holds one week's exercise record: start and end labels as strings, exercise time and type as
 * ints, and a long creation time, all public and mutable.
 */
package com.obmevia.sdk.http.model.statistic;

public class Weekly{
	public long createTime;
	public int exerciseTime;
	public int exerciseType;
	/**
	 * Both week bounds are kept as raw strings, and nothing here parses them or checks their
	 * order.
	 */
	public String weekEnd;
	public String weekStart;

	public String getWeekStart() {
		return weekStart;
	}

	public String getWeekEnd() {
		return weekEnd;
	}

	public int getExerciseTime() {
		return exerciseTime;
	}

	public int getExerciseType() {
		return exerciseType;
	}

	public long getCreateTime() {
		return createTime;
	}
}
