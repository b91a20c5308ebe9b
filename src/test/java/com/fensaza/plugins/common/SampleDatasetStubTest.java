/*
 * Checks SampleDatasetStub on the shared four-event CSV. Each event becomes a row of channel
 * values, and the column names and file name come from the sample. A lookup array picks events by
 * index, in the array's own order.
 */
package com.fensaza.plugins.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.treestar.fensaza.core.Sample;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SampleDatasetStubTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void importsOneChannelScaledRowPerEvent() throws Exception {
        Sample sample = TestSamples.open(folder, PopulationClassificationTest.CSV, null);
        SampleDatasetStub dataset = new SampleDatasetStub(sample);

        assertEquals(4, dataset.getRowCount());
        // FL1-A has a compensated equivalent, and Time, SampleID and EventNumber are forbidden.
        assertArrayEquals(new double[]{0, 0, 0, 0, 0, 0, 0}, dataset.getRow(0), 1e-9);
        // FSC-A 200 in its range 100 to 400 scales to (200 - 100) / 300 * 1023 = 341; SSC-A and
        // Comp-FL1-A are at the same third of their ranges.
        assertArrayEquals(new double[]{341, 341, 0, 341, 0, 0, 0}, dataset.getRow(1), 1e-9);
        // Row 3 holds the largest value of each scaled column, which is channel 1023.
        assertArrayEquals(new double[]{1023, 1023, 0, 1023, 0, 0, 0}, dataset.getRow(3), 1e-9);
        assertArrayEquals(new String[]{"FSC-A", "SSC-A", "FL1-A", "Comp-FL1-A", "Time", "SampleID", "EventNumber"},
                dataset.getShortColumnNames());
        // The header cell "Comp-FL1-A :: CD3" gives the long name CD3; a cell without "::" uses
        // its short name again.
        assertEquals("CD3", dataset.getLongColumnNames()[3]);
        assertEquals("test.csv", dataset.getFileName());
    }

    @Test
    public void aLookupPicksAndOrdersTheRows() throws Exception {
        Sample sample = TestSamples.open(folder, PopulationClassificationTest.CSV, null);
        // The lookup {3, 1} makes event 3 row 0 and event 1 row 1, as their FSC-A channels 1023
        // and 341 show.
        SampleDatasetStub dataset = new SampleDatasetStub(sample, new int[]{3, 1});

        assertEquals(2, dataset.getRowCount());
        assertEquals(1023, dataset.getRow(0)[0], 1e-9);
        assertEquals(341, dataset.getRow(1)[0], 1e-9);
        // A lookup of five zeros, longer than the four events and repeating event 0, is rejected.
        assertThrows(IllegalStateException.class, () -> new SampleDatasetStub(sample, new int[5]));
    }
}
