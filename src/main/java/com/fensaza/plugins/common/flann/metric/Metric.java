/*
 * Declares distance between two double or int arrays or scalars, returning the matching type.
 */
package com.fensaza.plugins.common.flann.metric;

public interface Metric {
    double distance(double[] a, double[] b);

    double distance(double a, double b);

    int distance(int[] a, int[] b);

    int distance(int a, int b);
}
