/*
 * Checks that AngularMetric measures only the direction of double arrays: equal and parallel
 * vectors are at distance zero, perpendicular ones near 1.569, and any other argument types throw
 * UnsupportedOperationException.
 */
package com.fensaza.plugins.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fensaza.plugins.common.flann.metric.AngularMetric;

import org.junit.Test;

public class AngularMetricTest {
    private final AngularMetric metric = new AngularMetric();

    @Test
    public void measuresTheAngleBetweenDirections() {
        double[] a = {0.1, 0.1, 0.3};
        assertEquals(0, metric.distance(a, a), 0);
        // The second vector is nine times a, so only its length differs and the distance stays
        // zero within rounding.
        assertEquals(0, metric.distance(a, new double[]{0.9, 0.9, 2.7}), 1e-6);
        assertEquals(1.569, metric.distance(new double[]{1, 0}, new double[]{0, 3}), 1e-3);
    }

    @Test
    public void onlyDoubleArraysAreSupported() {
        assertThrows(UnsupportedOperationException.class, () -> metric.distance(1.0, 2.0));
        assertThrows(UnsupportedOperationException.class, () -> metric.distance(new int[]{1}, new int[]{2}));
        assertThrows(UnsupportedOperationException.class, () -> metric.distance(1, 2));
    }
}
