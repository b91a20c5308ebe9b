package com.fensaza.plugins.xshift;

import com.fensaza.plugins.common.flann.metric.AngularMetric;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import sandbox.dataIO.DatasetStub;

/**
 * X-Shift clustering of a dataset's rows: each row's density comes from its k nearest rows by
 * angular distance, each row points to the densest row of its neighbourhood, and rows whose
 * pointers lead to the same density maximum form one cluster. The state read by ProgressObserver
 * is volatile, as cluster() runs on another thread than the one that polls it.
 */
public class XShiftAlgorithm {
    private final DatasetStub dataset;
    private final int k;
    private final int rowCount;

    private volatile boolean indeterminate = true;
    private volatile int progress = 0;
    private volatile String status = "Waiting";

    public XShiftAlgorithm(DatasetStub dataset, int k) {
        this.dataset = dataset;
        this.k = k;
        rowCount = (int) dataset.getRowCount();
    }

    /**
     * Returns a cluster number for each row, numbered from 1 in the order in which their first
     * row appears.
     */
    public int[] cluster() {
        AngularMetric metric = new AngularMetric();
        double[][] rows = IntStream.range(0, rowCount).mapToObj(dataset::getRow).toArray(double[][]::new);
        // Each row has only rowCount - 1 others to choose from. With one row kk is 0: that row has
        // no neighbours, points to itself and forms cluster 1.
        int kk = Math.min(k, rowCount - 1);

        startStep("Finding nearest neighbours");
        int[][] neighbours = new int[rowCount][];
        double[] density = new double[rowCount];
        for (int i = 0; i < rowCount; i++) {
            double[] dist = new double[rowCount];
            for (int j = 0; j < rowCount; j++) {
                dist[j] = metric.distance(rows[i], rows[j]);
            }
            final int row = i;
            // A stable sort, so rows at equal distance come in index order.
            neighbours[i] = IntStream.range(0, rowCount).filter(j -> j != row).boxed()
                    .sorted(Comparator.comparingDouble(j -> dist[j]))
                    .limit(kk).mapToInt(Integer::intValue).toArray();
            // This is kk over the summed distances, the inverse of the mean distance: kk 2 at
            // distances 0.1 and 0.3 gives 2 / 0.4 = 5. If all neighbours are at distance 0, the
            // density is infinite.
            density[i] = kk / IntStream.of(neighbours[i]).mapToDouble(j -> dist[j]).sum();
            progress = i + 1;
        }

        startStep("Finding density maxima");
        int[] pointer = new int[rowCount];
        for (int i = 0; i < rowCount; i++) {
            int best = i;
            for (int j : neighbours[i]) {
                // A row points only to a strictly denser row, or to an equally dense one of lower
                // index. So no pointer chain can cycle, and the walk below ends.
                if (density[j] > density[best] || (density[j] == density[best] && j < best)) {
                    best = j;
                }
            }
            pointer[i] = best;
            progress = i + 1;
        }

        startStep("Assigning clusters");
        int[] clusters = new int[rowCount];
        Map<Integer, Integer> numberOfMaximum = new HashMap<>();
        for (int i = 0; i < rowCount; i++) {
            int max = i;
            while (pointer[max] != max) {
                max = pointer[max];
            }
            // A maximum seen for the first time gets the next number, counting from 1. The mapping
            // function only reads the map, which HashMap allows.
            clusters[i] = numberOfMaximum.computeIfAbsent(max, m -> numberOfMaximum.size() + 1);
            progress = i + 1;
        }
        status = "Found " + numberOfMaximum.size() + " clusters";
        return clusters;
    }

    private void startStep(String name) {
        progress = 0;
        status = name;
        indeterminate = false;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public int getProgressMax() {
        return rowCount;
    }

    public int getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }
}
