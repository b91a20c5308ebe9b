// Stand-in for the FensaZa application's Transform class: the host program is not part of this
// project. This plain version is a linear scale over the parameter's range in the sample.
package com.treestar.fensaza.core;

public class Transform {
    private final double min;
    private final double max;

    Transform(double min, double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * The smallest value gives channel 0 and the largest 1023; all values equal give 0.
     */
    public double scaleToChannel(double value) {
        return max == min ? 0 : (value - min) / (max - min) * 1023;
    }
}
