/*
 * Pairs one day item of a training plan with its list of steps, and carries both through an
 * Android Parcel so the pair can move between components. writeToParcel writes the step list first
 * and the day item second, and the Parcel constructor reads them back in that same order. The two
 * methods must therefore change together.
 */
package com.obmevia.sdk.http.model.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.db.training.PlanDayItem;
import com.obmevia.sdk.db.training.PlanStep;

import java.util.List;

public class DayDetail implements Parcelable {

    private List<PlanStep> stepList;

    private PlanDayItem dayItem;

    public DayDetail() {
    }

    /**
     * Reads in the exact order writeToParcel writes. createTypedArrayList gives back null when a
     * null list was written.
     */
    protected DayDetail(Parcel in) {
        stepList = in.createTypedArrayList(PlanStep.CREATOR);
        // PlanDayItem's class loader lets readParcelable find that class while unmarshalling.
        dayItem = in.readParcelable(PlanDayItem.class.getClassLoader());
    }

    public List<PlanStep> getStepList() {
        return stepList;
    }

    public void setStepList(List<PlanStep> stepList) {
        this.stepList = stepList;
    }

    public PlanDayItem getDayItem() {
        return dayItem;
    }

    public void setDayItem(PlanDayItem dayItem) {
        this.dayItem = dayItem;
    }

    @Override
    public String toString() {
        return "DayDetail{" +
                "stepList=" + stepList +
                ", dayItem=" + dayItem +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stepList);
        dest.writeParcelable(dayItem, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DayDetail> CREATOR = new Creator<DayDetail>() {
        @Override
        public DayDetail createFromParcel(Parcel in) {
            return new DayDetail(in);
        }

        @Override
        public DayDetail[] newArray(int size) {
            return new DayDetail[size];
        }
    };
}
