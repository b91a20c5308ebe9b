/*
 * Runs RunFensaZaTest.main on a sample chosen by the fensaza.sample property, capturing System.out
 * to check the printed summary. After each test the stream is put back, the property cleared and
 * all open frames disposed, so the next test starts without them.
 */
package com.fensaza.plugins.common;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunFensaZaTestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Taken when the test object is made, before the test replaces System.out, so restore can put
     * it back.
     */
    private final PrintStream out = System.out;

    @After
    public void restore() {
        System.setOut(out);
        System.clearProperty("fensaza.sample");
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    @Test
    public void theStartPrintsTheSummaryOfTheNamedSample() throws Exception {
        System.setProperty("fensaza.sample",
                TestSamples.write(folder, PopulationClassificationTest.CSV, PopulationClassificationTest.GATES).getPath());
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));

        RunFensaZaTest.main(new String[0]);

        String text = printed.toString();
        // The population lines must appear as one block. Each level indents two more spaces, and
        // the counts 4, 3 and 2 are the events in the sample, Big and Bigger. For X-Shift only the
        // prefix is checked, as the test fixes no cluster count.
        for (String line : new String[]{
                "Sample: test.csv", "Events: 4",
                "Parameters: FSC-A, SSC-A, FL1-A, Comp-FL1-A, Time, SampleID, EventNumber",
                "Populations:\n  test.csv: 4\n    Big: 3\n      Bigger: 2\n",
                "Dataset: 4 rows x 7 columns", "X-Shift: "}) {
            // The message holds both the expected line and the whole output, so a failure shows
            // what was printed.
            assertTrue(line + " in " + text, text.contains(line));
        }
    }
}
