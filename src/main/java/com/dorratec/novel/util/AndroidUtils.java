/*
 * Divides two doubles through BigDecimal built from their decimal strings, rounding half up to sf
 * places, two by default.
 */
package com.dorratec.novel.util;

import java.math.BigDecimal;

public class AndroidUtils {
    /**
     * A b of 0 only prints a stack trace here, and the divide below then throws
     * ArithmeticException. Example: chuFa(2, 3) gives 0.67.
     */
    public static double chuFa(double a,double b,int sf){
        if(b==0){
            try {
                throw new Exception("分母不能为0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BigDecimal c = new BigDecimal(Double.toString(a));
        BigDecimal d = new BigDecimal(Double.toString(b));
        BigDecimal result = c.divide(d, sf, BigDecimal.ROUND_HALF_UP).setScale(sf,BigDecimal.ROUND_HALF_UP);
        return  result.doubleValue();
    }

    public static double chuFa(double a,double b){
        return chuFa(a,b,2);
    }

}
