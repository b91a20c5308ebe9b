/*
 * Declares adding a point by distance and index, plus fullness and worst-distance queries.
 */
package com.fensaza.plugins.common.flann.result_set;

public interface ResultSet {
    boolean full();

    void addPoint(double pointDist, int pointIndex);

    double worstDistance();

}
