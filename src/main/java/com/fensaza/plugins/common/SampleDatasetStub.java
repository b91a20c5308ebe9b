/*
 * Exposes a sample's events as a table with one row per event, holding channel-scaled values. Both
 * constructors fill the table at once. Values are gathered one parameter at a time in parallel,
 * then transposed so that getRow(i) returns one event's values. Parameters matching a Config
 * pattern stay all zero, as do uncompensated parameters that have a compensated equivalent.
 */
package com.fensaza.plugins.common;

import cern.colt.matrix.impl.DenseDoubleMatrix2D;
import cern.colt.matrix.linalg.Algebra;

import com.treestar.fensaza.core.GParameter;
import com.treestar.fensaza.core.Sample;
import com.treestar.fensaza.core.Transform;

import java.io.IOException;
import java.util.stream.IntStream;

import sandbox.dataIO.DatasetStub;

public class SampleDatasetStub extends DatasetStub {

    private final Sample sample;
    private double[][] rows;
    private int numRows;

    private static Config config = new Config();

    public SampleDatasetStub(Sample s) {
        sample = s;
        numRows = sample.getSampleNode().getSample().getTotal();
        initRows();
    }

    /**
     * lookup holds row indices into the full sample data, and the table keeps them in lookup
     * order. numRows becomes lookup.length only after filling, and a lookup longer than the total
     * throws before any rows are built.
     */
    public SampleDatasetStub(Sample s, int[] lookup) {
        sample = s;
        numRows = sample.getSampleNode().getSample().getTotal();
        if (lookup.length <= numRows) {
            initRowsSubsample(lookup);
            numRows = lookup.length;
        } else {
            throw new IllegalStateException("Lookup is larger than the total sample size");
        }
    }

    @Override
    public String[] getLongColumnNames() {
        return sample.getParameterLongNamesArray();
    }

    @Override
    public String[] getShortColumnNames() {
        return sample.getParameterNames();
    }

    @Override
    public String getRowName(int i) {
        return null;
    }

    @Override
    public double[] getRow(int i) {
        return rows[i];
    }

    private void initRows() {
        initRowsSubsample(null);
    }

    private void initRowsSubsample(int[] lookup) {
        // init by column
        double[][] rowsT = new double[sample.getNParms()][lookup == null ? sample.getTotal() : lookup.length];

        // Each task writes only its own rowsT[j], so the tasks share no cells; their log lines may
        // print in any order.
        IntStream.range(0, sample.getNParms()).parallel().forEach(j -> {
            GParameter p = sample.getParameter(j);


            // String.matches needs the whole name to match, so "tSNE.*" catches "tSNE1" but not
            // "My tSNE".
            if (config.forbiddenColumns.stream().anyMatch(s -> p.getName().matches(s))) {
                System.out.println("importing " + ((lookup == null) ? "" : "subsampled") + " row #" + j + ", name=" + p.getName() + " len: " + rowsT[j].length + " -- mock fill zero (forbidden param)");
            } else {
                // Non-short-circuit OR: the parameter is kept if it is compensated or has no
                // compensated equivalent, so an uncompensated one with an equivalent is skipped.
                boolean comp = sample.getParameter(j).isCompensated() | (sample.getParameter(j).getCompensatedEquivalent() == null);
                if (!comp) {
                    System.out.println("importing " + ((lookup == null) ? "" : "subsampled") + " row #" + j + ", name=" + p.getName() + " len: " + rowsT[j].length + " -- mock fill zero (uncomp)");
                } else {
                    double[] rawDatarow = p.getParameterData(sample.getSampleNode(), false);

                    System.out.println("importing " + ((lookup == null) ? "" : "subsampled") + " row #" + j + ", name=" + p.getName() + " len: " + rowsT[j].length);
                    Transform t = p.getTransform();

                    // iterate over all rows, scaling raw values to channel values
                    for (int i = 0; i < (lookup == null ? sample.getTotal() : lookup.length); i++) {
                        // With a lookup, table row i takes raw row lookup[i]; for example, lookup
                        // {7, 2} takes raw rows 7 and then 2.
                        rowsT[j][i] = t.scaleToChannel(rawDatarow[lookup == null ? i : lookup[i]]);
                    }
                }
            }
        });

        // Turns the parameters-by-events matrix into events-by-parameters, so 3 parameters and
        // 1000 events give 1000 arrays of 3.
        rows = Algebra.DEFAULT.transpose(new DenseDoubleMatrix2D(rowsT)).toArray();
    }

    @Override
    public long getRowCount() {
        return numRows;
    }

    @Override
    public String[] getSkippedRows() {
        return new String[0];
    }

    @Override
    public String getFileName() {
        return sample.getShortFilename();
    }

    @Override
    public void close() throws IOException {

    }
}
