// Stand-in for the FensaZa application's GParameter class: the host program is not part of this
// project. This plain version holds one column of a Sample read from a CSV file.
package com.treestar.fensaza.core;

import com.treestar.fensaza.core.nodes.PopNode;

import java.util.Arrays;

public class GParameter {
    private final Sample sample;
    private final String name;
    private final double[] values;
    private final Transform transform;

    GParameter(Sample sample, String name, double[] values) {
        this.sample = sample;
        this.name = name;
        this.values = values;
        transform = new Transform(Arrays.stream(values).min().orElse(0), Arrays.stream(values).max().orElse(0));
    }

    public String getName() {
        return name;
    }

    /**
     * The raw values of the node's events, in event order; the flag is not used here.
     */
    public double[] getParameterData(PopNode node, boolean flag) {
        return Arrays.stream(node.getEvents()).mapToDouble(i -> values[i]).toArray();
    }

    public boolean isCompensated() {
        return name.startsWith("Comp-");
    }

    public GParameter getCompensatedEquivalent() {
        return sample.getParameter("Comp-" + name);
    }

    public Transform getTransform() {
        return transform;
    }
}
