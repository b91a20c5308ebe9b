package com.fensaza.plugins.common;

import com.treestar.fensaza.core.Sample;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;

/**
 * Writes a sample's CSV file, and its gates file when gates is not null, and opens it.
 */
public class TestSamples {
    public static File write(TemporaryFolder folder, String csv, String gates) throws IOException {
        // The names are fixed: the gates file must share the CSV's base name, and the tests expect
        // the file name test.csv.
        File file = new File(folder.getRoot(), "test.csv");
        Files.writeString(file.toPath(), csv);
        // With gates null, a test.gates written earlier in the same folder stays.
        if (gates != null) {
            Files.writeString(new File(folder.getRoot(), "test.gates").toPath(), gates);
        }
        return file;
    }

    public static Sample open(TemporaryFolder folder, String csv, String gates) throws IOException {
        return new Sample(write(folder, csv, gates).toPath());
    }
}
