// Stand-in for the FensaZa application's Main class: the host program is not part of this
// project. It does the host's part of a plug-in run and no more: it opens a sample with its gates
// and runs the plug-in's classes on it, printing what they give; the X-Shift
// run shows its progress in a GlassFrame, which stays open until it is closed.
package com.treestar.fensaza.main;

import com.fensaza.plugins.common.PopulationClassification;
import com.fensaza.plugins.common.SampleDatasetStub;
import com.fensaza.plugins.xshift.ProgressObserver;
import com.fensaza.plugins.xshift.XShiftAlgorithm;
import com.treestar.fensaza.core.Sample;
import com.treestar.fensaza.core.nodes.AppNode;
import com.treestar.fensaza.core.nodes.PopNode;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import torviren.glasscmp.GlassFrame;

public class Main {

    /**
     * The sample is args[0], else the system property fensaza.sample, else stubs/sample.csv.
     */
    public static void main(String[] args) {
        String file = args.length > 0 ? args[0] : System.getProperty("fensaza.sample", "stubs/sample.csv");
        Sample sample;
        try {
            sample = new Sample(Paths.get(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Sample: " + sample.getShortFilename());
        System.out.println("Events: " + sample.getTotal());
        System.out.println("Parameters: " + String.join(", ", sample.getParameterNames()));

        Map<PopNode, int[]> results = new PopulationClassification(sample).getResults();
        System.out.println("Populations:");
        printPopulations(sample.getSampleNode(), "  ", results);

        SampleDatasetStub dataset = new SampleDatasetStub(sample);
        System.out.println("Dataset: " + dataset.getRowCount() + " rows x " + dataset.getShortColumnNames().length + " columns");

        GlassFrame frame = new GlassFrame();
        frame.setTitle(sample.getShortFilename());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JProgressBar bar = new JProgressBar();
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(bar, BorderLayout.CENTER);
        frame.setVisible(true);

        XShiftAlgorithm xShift = new XShiftAlgorithm(dataset, 10);
        ProgressObserver observer = new ProgressObserver(bar, xShift);
        int[] clusters = xShift.cluster();
        int count = Arrays.stream(clusters).max().orElse(0);
        System.out.println("X-Shift: " + count + " clusters");
        for (int c = 1; c <= count; c++) {
            int cluster = c;
            System.out.println("  Cluster " + c + ": " + Arrays.stream(clusters).filter(x -> x == cluster).count() + " rows");
        }
        try {
            while (bar.getValue() != bar.getMaximum() || !xShift.getStatus().equals(bar.getString())) {
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        observer.dispose();
    }

    private static void printPopulations(PopNode node, String indent, Map<PopNode, int[]> results) {
        System.out.println(indent + node.getName() + ": " + Arrays.stream(results.get(node)).sum());
        for (AppNode child : node.getChildren()) {
            if (child.isPopNode()) {
                printPopulations((PopNode) child, indent + "  ", results);
            }
        }
    }
}
