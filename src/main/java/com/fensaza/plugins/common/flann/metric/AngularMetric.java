/*
 * Measures distance between double arrays as an approximate arccosine of
 * MatrixOp.getEuclideanCosine; the other overloads throw UnsupportedOperationException.
 */
package com.fensaza.plugins.common.flann.metric;

import util.MatrixOp;

public class AngularMetric implements Metric {
    /**
     * Approximates arccos with square roots: 1 gives 0, 0 gives about 1.5696 (π/2 is 1.5708) and
     * -1 about 3.105. Inputs beyond ±1 give NaN.
     */
    private double acos(double x) {
        double a = Math.sqrt(2 + 2 * x);
        double b = Math.sqrt(2 - 2 * x);
        double c = Math.sqrt(2 - a);
        return (8 * c - b) / 3;
    }

    @Override
    public double distance(double[] a, double[] b) {
        return acos(MatrixOp.getEuclideanCosine(a, b));
    }

    @Override
    public double distance(double a, double b) {
        throw new UnsupportedOperationException("Unsupported types");
    }

    @Override
    public int distance(int[] a, int[] b) {
        throw new UnsupportedOperationException("Unsupported types");
    }

    @Override
    public int distance(int a, int b) {
        throw new UnsupportedOperationException("Unsupported types");
    }
}
