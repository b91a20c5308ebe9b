/*
 * Checks PopulationClassification on samples written by TestSamples. It gives one 0/1 array per
 * population node, one entry per event, marking the events the node holds. Construction throws
 * when two events share both a SampleID and an EventNumber.
 */
package com.fensaza.plugins.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.treestar.fensaza.core.Sample;
import com.treestar.fensaza.core.nodes.AppNode;
import com.treestar.fensaza.core.nodes.PopNode;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PopulationClassificationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * SampleID and EventNumber give the four rows the distinct pairs (1,0), (1,1), (2,0) and
     * (2,1).
     */
    static final String CSV = "FSC-A,SSC-A,FL1-A,Comp-FL1-A :: CD3,Time,SampleID,EventNumber\n"
            + "100,10,5,50,0,1,0\n"
            + "200,20,6,60,1,1,1\n"
            + "300,30,7,70,2,2,0\n"
            + "400,40,8,80,3,2,1\n";
    /**
     * Big keeps FSC-A from 200 to 400, which is rows 1 to 3; Bigger keeps SSC-A from 30 to 40
     * among those, which is rows 2 and 3.
     */
    static final String GATES = "Big,FSC-A,200,400\nBig/Bigger,SSC-A,30,40\n";

    @Test
    public void marksTheEventsOfEveryNestedPopulation() throws Exception {
        Sample sample = TestSamples.open(folder, CSV, GATES);
        PopNode big = (PopNode) sample.getSampleNode().getChildren().get(0);
        // An AppNode is not a population, so it adds no entry and the results hold three. It is
        // added after Bigger, so Bigger stays child 0.
        big.getChildren().add(new AppNode());

        HashMap<PopNode, int[]> results = new PopulationClassification(sample).getResults();

        assertEquals(3, results.size());
        assertArrayEquals(new int[]{1, 1, 1, 1}, results.get(sample.getSampleNode()));
        assertArrayEquals(new int[]{0, 1, 1, 1}, results.get(big));
        assertArrayEquals(new int[]{0, 0, 1, 1}, results.get(big.getChildren().get(0)));
    }

    @Test
    public void withoutSampleIdTheEventNumberAloneIsTheKey() throws Exception {
        // The gate on FSC-A from 2 to 3 keeps events 1 and 2 of the values 1, 2 and 3.
        Sample sample = TestSamples.open(folder, "FSC-A,EventNumber\n1,0\n2,1\n3,2\n", "Big,FSC-A,2,3\n");
        HashMap<PopNode, int[]> results = new PopulationClassification(sample).getResults();
        assertArrayEquals(new int[]{0, 1, 1}, results.get(sample.getSampleNode().getChildren().get(0)));
    }

    @Test
    public void aRepeatedSampleIdAndEventNumberThrows() throws Exception {
        // Rows 0 and 2 both have SampleID 1 and EventNumber 0; with null gates no gates file is
        // written.
        Sample sample = TestSamples.open(folder, "FSC-A,SampleID,EventNumber\n1,1,0\n2,2,0\n3,1,0\n", null);
        assertThrows(IllegalStateException.class, () -> new PopulationClassification(sample));
    }
}
