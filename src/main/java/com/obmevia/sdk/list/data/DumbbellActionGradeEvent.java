/*
 * Carries one graded action, optionally with an int weight that stays 0 when the one-argument
 * constructor is used.
 */
package com.obmevia.sdk.list.data;

public class DumbbellActionGradeEvent {
    public DumbbellActionGrade.Grade grade;
    public int weight;

    public DumbbellActionGradeEvent(DumbbellActionGrade.Grade grade) {
        this.grade = grade;
    }

    public DumbbellActionGradeEvent(DumbbellActionGrade.Grade grade, int weight) {
        this.grade = grade;
        this.weight = weight;
    }
}
