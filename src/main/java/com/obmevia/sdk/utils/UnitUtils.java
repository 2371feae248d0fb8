package com.obmevia.sdk.utils;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.model.MoveITWeightUnit;
import com.obmevia.sdk.service.bleservice.bodyfat.data.HTWeightUnit;

import java.math.BigDecimal;

/**
 * Unit convert utility class
 */
public class UnitUtils {

    /**
     * Rounds to the nearest whole pound, e.g. 70 kg gives 154.32, returned as 154.
     */
    public static int kg2Lbs(float kg) {
        return (int) Math.round(kg * 2.2046);
    }

    public static float Lbs2Kg(int lbs) {
        return lbs * 0.45359236f;
    }

    public static double Lbs2Kg(double lbs) {
        return lbs * 0.45359236001968384;
    }

    public static double kg2St(double kg) {
        return kg * 0.15747;
    }
    /**
     * Divides by the same factor kg2St multiplies by, so the two are inverses; e.g. 10 st gives
     * about 63.50 kg.
     */
    public static double st2Kg(double st) {
        return st / 0.15747;
    }

    public static double kg2Lbs(double kg) {
        return kg * 2.2046;
    }

    public static float ftInch2Centimetre(int ft, int inch) {
        return ft * 30.48f + inch * 2.54f;
    }

    /**
     *
     * @param centimetre length in centimetres
     * @return int[feet,inch]
     */
    public static int[] Centimetre2FtInch(float centimetre) {
        // Total inches, then whole feet by integer division (the cast applies to remainder before
        // dividing), then the leftover inches rounded. A leftover that rounds to 12 carries into
        // feet: 182 cm is 71.65 in, or 5 ft 11.65 in, returned as 6 ft 0 in.
        float remainder = centimetre / 2.54f;
        int foot = (int) remainder / 12;
        int inch = Math.round(remainder - foot * 12);
        if (inch == 12) {
            foot++;
            inch = 0;
        }
        int[] result = new int[2];
        result[0] = foot;
        result[1] = inch;
        return result;
    }


    public static float kg2lbsF(float kg) {
        return kg * 2.2046f;
    }

    /**
     * float type, reserve 1 decimal places
     * @param f value to round
     * @return value rounded half up to one decimal place
     */
    public static float keepOneDecimal(float f)
    {
        // The BigDecimal holds the exact binary value of the float, not its printed decimal, so
        // values ending in 5 round according to that exact value.
        BigDecimal bg = new BigDecimal(f);
        return bg.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static double moveItWeightUnit2Kg(double weight) {
        MoveITWeightUnit type = MoveITWeightUnit.getType(UserInfoCache.getInstance().getWeightType());
        // An unknown or unset weight type is treated as kilograms and the value is returned
        // unchanged; only LB converts.
        if (type == null) type = MoveITWeightUnit.KG;
        if (MoveITWeightUnit.LB.equals(type)) {
            weight = Lbs2Kg(weight);
        }
        return weight;
    }

    public static double kg2MoveItWeightUnit(double weight) {
        MoveITWeightUnit type = MoveITWeightUnit.getType(UserInfoCache.getInstance().getWeightType());
        // Same fallback: only LB converts, and anything else returns kilograms unchanged.
        if (type == null) type = MoveITWeightUnit.KG;
        if (MoveITWeightUnit.LB.equals(type)) {
            weight = kg2Lbs(weight);
        }
        return weight;
    }

    /**
     * Converts a body fat scale weight reading to kilograms
     * @param rawData weight in tenths of the given unit
     * @param unitCode HTWeightUnit code of the reading
     * @return weight in kilograms
     */
    public static double htbf2kg(double rawData, int unitCode) {
        // The reading is in tenths: rawData 1543 with unit LB is 154.3 lb, about 69.99 kg.
        // Kilograms and any other unit only divide by 10.
        double num = rawData / 10.0;
        double weight = num;
        HTWeightUnit unit = HTWeightUnit.getType(unitCode);
        switch (unit) {
            case LB:
                weight = UnitUtils.Lbs2Kg(num);
                break;
            case ST:
                weight = UnitUtils.st2Kg(num);
                break;
            default:
                break;
        }
        return weight;
    }

}
