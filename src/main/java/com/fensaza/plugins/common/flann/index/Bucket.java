/*
 * Collects point indices in insertion order, keeping duplicates, in a package-visible list.
 */
package com.fensaza.plugins.common.flann.index;

import java.util.ArrayList;

public class Bucket {
    ArrayList<Integer> points = new ArrayList<Integer>();

    public void add(int pointIndex) {
        points.add(pointIndex);
    }
}
