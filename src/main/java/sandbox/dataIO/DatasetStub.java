package sandbox.dataIO;

import java.io.IOException;

/**
 * A table of numeric rows with named columns, read from a file.
 */
public abstract class DatasetStub {

    public abstract String[] getLongColumnNames();

    public abstract String[] getShortColumnNames();

    public abstract String getRowName(int i);

    public abstract double[] getRow(int i);

    /**
     * Returned as a long, but XShiftAlgorithm casts it to int.
     */
    public abstract long getRowCount();

    public abstract String[] getSkippedRows();

    public abstract String getFileName();

    public abstract void close() throws IOException;
}
