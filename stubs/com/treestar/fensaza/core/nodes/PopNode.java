// Stand-in for the FensaZa application's PopNode class: the host program is not part of this
// project. A population: the events of a sample, given by their indices, that pass its gates.
package com.treestar.fensaza.core.nodes;

import com.treestar.fensaza.core.Sample;

import java.util.ArrayList;
import java.util.List;

public class PopNode extends AppNode {
    private final String name;
    private final Sample sample;
    private final int[] events;
    private final List<AppNode> children = new ArrayList<>();

    public PopNode(String name, Sample sample, int[] events) {
        this.name = name;
        this.sample = sample;
        this.events = events;
    }

    @Override
    public boolean isPopNode() {
        return true;
    }

    public String getName() {
        return name;
    }

    public Sample getSample() {
        return sample;
    }

    public List<AppNode> getChildren() {
        return children;
    }

    /**
     * The indices in the sample of this population's events, in event order.
     */
    public int[] getEvents() {
        return events;
    }
}
