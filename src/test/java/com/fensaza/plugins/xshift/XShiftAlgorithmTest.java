/*
 * Checks XShiftAlgorithm on small samples: rows that differ in direction form separate clusters,
 * and equal densities settle on the lower row. It also checks that a ProgressObserver shows the
 * run's progress and status on a JProgressBar until disposed. waitFor polls because the bar's
 * state is not set within the calls the test makes.
 */
package com.fensaza.plugins.xshift;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fensaza.plugins.common.SampleDatasetStub;
import com.fensaza.plugins.common.TestSamples;

import java.util.function.BooleanSupplier;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XShiftAlgorithmTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Three groups of five rows, taken in turn, each high in its own column.
     */
    private SampleDatasetStub threeGroups() throws Exception {
        StringBuilder csv = new StringBuilder("P1,P2,P3\n");
        for (int i = 0; i < 15; i++) {
            // Row i starts from low values, then column i % 3 is set high. For i = 4, {24, 28, 20}
            // becomes {24, 212, 20}, so the rows cycle through P1, P2 and P3.
            int[] v = {20 + i, 20 + 2 * i, 20 + i % 4};
            v[i % 3] = 200 + 3 * i;
            csv.append(v[0]).append(',').append(v[1]).append(',').append(v[2]).append('\n');
        }
        return new SampleDatasetStub(TestSamples.open(folder, csv.toString(), null));
    }

    @Test
    public void groupsThatDifferInDirectionAreSeparateClusters() throws Exception {
        // With k = 4, each row of a group of five can take its four fellows as neighbours.
        // Clusters are numbered from 1 by first row, so rows 0, 1 and 2 give 1, 2 and 3, and the
        // pattern repeats.
        int[] clusters = new XShiftAlgorithm(threeGroups(), 4).cluster();
        for (int i = 0; i < 15; i++) {
            assertEquals("row " + i, i % 3 + 1, clusters[i]);
        }
    }

    @Test
    public void equalDensitiesPointToTheLowerRow() throws Exception {
        // Rows 0 to 3 are identical, so with k = 2 each has neighbours at distance zero and
        // density 2 / 0 = infinity. Ties go to the lower index, so rows 1 to 3 point to row 0. Row
        // 4's nearest rows are 0 and 1, so it points to row 0 too, giving one cluster.
        String csv = "P1,P2\n100,10\n100,10\n100,10\n100,10\n10,100\n";
        XShiftAlgorithm xShift = new XShiftAlgorithm(new SampleDatasetStub(TestSamples.open(folder, csv, null)), 2);
        assertArrayEquals(new int[]{1, 1, 1, 1, 1}, xShift.cluster());
    }

    @Test
    public void theProgressBarFollowsTheRunUntilDisposed() throws Exception {
        XShiftAlgorithm xShift = new XShiftAlgorithm(threeGroups(), 4);
        JProgressBar bar = new JProgressBar();
        ProgressObserver observer = new ProgressObserver(bar, xShift);
        // Before cluster() runs, the algorithm is indeterminate with status "Waiting".
        waitFor(() -> bar.isIndeterminate() && "Waiting".equals(bar.getString()));

        xShift.cluster();
        waitFor(() -> "Found 3 clusters".equals(bar.getString()));
        assertFalse(bar.isIndeterminate());
        assertEquals(15, bar.getMaximum());
        // The last step, assigning clusters, leaves progress at 15 of the 15 rows.
        assertEquals(15, bar.getValue());

        JProgressBar other = new JProgressBar();
        // The other bar must take up the current status, which the run has already set.
        observer.setView(other);
        waitFor(() -> "Found 3 clusters".equals(other.getString()));

        observer.dispose();
        // The sleeps let any pending update of the observer land. The string set on the event
        // thread must then survive, which shows the observer no longer writes to the bar.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> other.setString("stopped"));
        Thread.sleep(300);
        assertEquals("stopped", other.getString());
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // The deadline is five seconds; the final assert fails the test if the condition never
        // held by then.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
