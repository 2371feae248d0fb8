// Stand-in for the PP body-fat scale SDK's PPBodyFatModel (the SDK is not served by Maven Central). The vendor
// computes these figures in its own library; this stand-in uses plain published formulas instead:
//   W weight kg, H height cm, A age, S = 1 male / 0 female, Z impedance ohm, BMI = W / (H/100)^2
//   body fat %  = Z > 0 : 100 * (W - FFM) / W, FFM = 0.485*H^2/Z + 0.338*W + 5.32 (male)
//                                                 0.474*H^2/Z + 0.180*W + 5.03 (female)
//                 Z <= 0: 1.2*BMI + 0.23*A - 10.8*S - 5.4 (Deurenberg 1991); clamped to 3..60
//   fat kg = W * fat%/100; lean (fat-free) kg = W - fat kg; water % = 73% of lean / W
//   muscle kg = 95% of lean; bone kg = 5% of lean; protein % = (muscle kg - water kg) / W
//   BMR = 10*W + 6.25*H - 5*A + 5 (male) / -161 (female) (Mifflin-St Jeor)
//   ideal weight = 22 * (H/100)^2; target fat % = 15 (male) / 22 (female)
//   control weight = ideal - W; fat control = ideal*target%/100 - fat kg;
//   muscle control = max(0, 0.95*ideal*(1 - target%/100) - muscle kg)
//   visceral fat level = clamp(round((fat% - target%)/2 + 5 + (A-20)/10), 1, 30); subcutaneous fat % = 0.85*fat%
//   body age = clamp(A + round((fat% - target%)/2), 18, 80)
//   score = clamp(round(100 - 3*|BMI-22| - |fat% - target%|), 50, 100)
//   body type 0..8 = 3*(fat% below/within/above target±5) + (muscle below/within/above ideal muscle ±10%)
//   fat grade / health / health grade: 0..3 from fat% against target (<-5, ±5, +5..+10, >+10)
package com.peng.ppscale.vo;

import com.peng.ppscale.business.device.PPUnitType;

public class PPBodyFatModel {
    public enum PPBodyGrade { PPBodyGradeThin, PPBodyGradeLStandard, PPBodyGradeFat, PPBodyGradeObesity }

    public enum PPBodyHealthAssessment { PPBodyAssessment1, PPBodyAssessment2, PPBodyAssessment3, PPBodyAssessment4 }

    private double ppWeightKg;
    private final int impedance;
    private final PPUnitType unit;
    private boolean isHeartRateEnd = true;
    private int errorType, ppHeartRate;
    private double ppBMI, ppBodyfatPercentage, ppBodyfatKg, ppLoseFatWeightKg, ppWaterPercentage, ppMuscleKg,
            ppMusclePercentage, ppBoneKg, ppBonePercentage, ppProteinPercentage, ppIdealWeightKg, ppControlWeightKg,
            ppFatControlKg, ppBodyMuscleControlKg, ppVFPercentage;
    private int ppBMR, ppVFAL, ppBodyAge, ppBodyScore, ppBodyType;
    private PPBodyGrade ppFatGrade, ppBodyHealthGrade;
    private PPBodyHealthAssessment ppBodyHealth;

    /** Weight only (no impedance): a process frame, or a reading of a weight-only scale. */
    public PPBodyFatModel(double weightKg, PPUnitType unit) {
        this.ppWeightKg = weightKg;
        this.impedance = 0;
        this.unit = unit == null ? PPUnitType.Unit_KG : unit;
    }

    /** A full reading; the body figures follow the formulas at the top of this file. */
    public PPBodyFatModel(double weightKg, int impedance, PPUserModel user, PPUnitType unit) {
        this.ppWeightKg = weightKg;
        this.impedance = impedance;
        this.unit = unit == null ? PPUnitType.Unit_KG : unit;
        if (user == null || weightKg <= 0 || user.userHeight <= 0) {
            errorType = 1;
            return;
        }
        double w = weightKg, h = user.userHeight, a = user.age;
        boolean male = user.sex != PPUserGender.PPUserGenderFemale;
        double target = male ? 15 : 22;
        ppBMI = w / Math.pow(h / 100, 2);
        double fat;
        if (impedance > 0) {
            double ffm = male ? 0.485 * h * h / impedance + 0.338 * w + 5.32 : 0.474 * h * h / impedance + 0.180 * w + 5.03;
            fat = 100 * (w - ffm) / w;
        } else {
            fat = 1.2 * ppBMI + 0.23 * a - 10.8 * (male ? 1 : 0) - 5.4;
        }
        fat = Math.max(3, Math.min(60, fat));
        ppBodyfatPercentage = fat;
        ppBodyfatKg = w * fat / 100;
        double lean = w - ppBodyfatKg;
        ppLoseFatWeightKg = lean;
        double water = 0.73 * lean;
        ppWaterPercentage = 100 * water / w;
        ppMuscleKg = 0.95 * lean;
        ppMusclePercentage = 100 * ppMuscleKg / w;
        ppBoneKg = 0.05 * lean;
        ppBonePercentage = 100 * ppBoneKg / w;
        ppProteinPercentage = 100 * (ppMuscleKg - water) / w;
        ppBMR = (int) Math.round(10 * w + 6.25 * h - 5 * a + (male ? 5 : -161));
        ppIdealWeightKg = 22 * Math.pow(h / 100, 2);
        ppControlWeightKg = ppIdealWeightKg - w;
        ppFatControlKg = ppIdealWeightKg * target / 100 - ppBodyfatKg;
        double idealMuscle = 0.95 * ppIdealWeightKg * (1 - target / 100);
        ppBodyMuscleControlKg = Math.max(0, idealMuscle - ppMuscleKg);
        ppVFAL = clamp((int) Math.round((fat - target) / 2 + 5 + (a - 20) / 10), 1, 30);
        ppVFPercentage = 0.85 * fat;
        ppBodyAge = clamp((int) Math.round(a + (fat - target) / 2), 18, 80);
        ppBodyScore = clamp((int) Math.round(100 - 3 * Math.abs(ppBMI - 22) - Math.abs(fat - target)), 50, 100);
        int fatBand = fat < target - 5 ? 0 : fat <= target + 5 ? 1 : 2;
        int muscleBand = ppMuscleKg < idealMuscle * 0.9 ? 0 : ppMuscleKg <= idealMuscle * 1.1 ? 1 : 2;
        ppBodyType = 3 * fatBand + muscleBand;
        int grade = fat < target - 5 ? 0 : fat <= target + 5 ? 1 : fat <= target + 10 ? 2 : 3;
        ppFatGrade = PPBodyGrade.values()[grade];
        ppBodyHealthGrade = PPBodyGrade.values()[grade];
        ppBodyHealth = PPBodyHealthAssessment.values()[grade];
    }

    private static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }

    public double getPpWeightKg() { return ppWeightKg; }
    /** The app overwrites the weight of a baby weighing (held minus alone). */
    public void setPpWeightKg(double kg) { ppWeightKg = kg; }
    public int getImpedance() { return impedance; }
    public PPUnitType getUnit() { return unit; }
    public boolean isHeartRateEnd() { return isHeartRateEnd; }
    public void setHeartRateEnd(boolean end) { isHeartRateEnd = end; }
    public int getErrorType() { return errorType; }
    public void setErrorType(int errorType) { this.errorType = errorType; }
    public int getPpHeartRate() { return ppHeartRate; }
    public void setPpHeartRate(int bpm) { ppHeartRate = bpm; }
    public double getPpBMI() { return ppBMI; }
    public double getPpBodyfatPercentage() { return ppBodyfatPercentage; }
    public double getPpBodyfatKg() { return ppBodyfatKg; }
    public double getPpLoseFatWeightKg() { return ppLoseFatWeightKg; }
    public double getPpWaterPercentage() { return ppWaterPercentage; }
    public double getPpMuscleKg() { return ppMuscleKg; }
    public double getPpMusclePercentage() { return ppMusclePercentage; }
    public double getPpBoneKg() { return ppBoneKg; }
    public double getPpBonePercentage() { return ppBonePercentage; }
    public double getPpProteinPercentage() { return ppProteinPercentage; }
    public double getPpIdealWeightKg() { return ppIdealWeightKg; }
    public double getPpControlWeightKg() { return ppControlWeightKg; }
    public double getPpFatControlKg() { return ppFatControlKg; }
    public double getPpBodyMuscleControlKg() { return ppBodyMuscleControlKg; }
    public double getPpVFPercentage() { return ppVFPercentage; }
    public int getPpBMR() { return ppBMR; }
    public int getPpVFAL() { return ppVFAL; }
    public int getPpBodyAge() { return ppBodyAge; }
    public int getPpBodyScore() { return ppBodyScore; }
    public int getPpBodyType() { return ppBodyType; }
    public PPBodyGrade getPpFatGrade() { return ppFatGrade; }
    public PPBodyGrade getPpBodyHealthGrade() { return ppBodyHealthGrade; }
    public PPBodyHealthAssessment getPpBodyHealth() { return ppBodyHealth; }
}
