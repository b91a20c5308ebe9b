// Stand-in for the FensaZa application's Sample class: the host program is not part of this
// project. This plain version reads one sample from a CSV file and its gates from a .gates file.
package com.treestar.fensaza.core;

import com.treestar.fensaza.core.nodes.PopNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A sample read from a CSV file: a header row of parameter names, where a cell "Name :: Long name"
 * also gives the long name, then one row of numbers per event. Gates come from the file beside it
 * with the same name ending ".gates", one a line: path,parameter,min,max, the path being
 * population names joined by "/" below the sample, a parent's line before its children's.
 */
public class Sample {
    private final String shortFilename;
    private final GParameter[] parameters;
    private final String[] names;
    private final String[] longNames;
    private final int total;
    private final PopNode sampleNode;

    public Sample(Path csv) throws IOException {
        shortFilename = csv.getFileName().toString();
        List<String> lines = Files.readAllLines(csv).stream()
                .filter(l -> !l.isBlank()).collect(Collectors.toList());
        String[] header = lines.get(0).split(",");
        total = lines.size() - 1;
        double[][] columns = new double[header.length][total];
        for (int i = 0; i < total; i++) {
            String[] cells = lines.get(i + 1).split(",");
            for (int j = 0; j < header.length; j++) {
                columns[j][i] = Double.parseDouble(cells[j].trim());
            }
        }
        parameters = new GParameter[header.length];
        names = new String[header.length];
        longNames = new String[header.length];
        for (int j = 0; j < header.length; j++) {
            String[] parts = header[j].split("::");
            names[j] = parts[0].trim();
            longNames[j] = parts.length > 1 ? parts[1].trim() : names[j];
            parameters[j] = new GParameter(this, names[j], columns[j]);
        }
        sampleNode = new PopNode(shortFilename, this, IntStream.range(0, total).toArray());

        Path gates = csv.resolveSibling(shortFilename.replaceFirst("\\.[^.]*$", "") + ".gates");
        if (Files.exists(gates)) {
            Map<String, PopNode> byPath = new HashMap<>();
            byPath.put("", sampleNode);
            for (String line : Files.readAllLines(gates)) {
                if (line.isBlank()) {
                    continue;
                }
                String[] f = line.split(",");
                String path = f[0].trim();
                int slash = path.lastIndexOf('/');
                PopNode parent = byPath.get(slash < 0 ? "" : path.substring(0, slash));
                double[] values = getParameter(f[1].trim()).getParameterData(parent, false);
                double min = Double.parseDouble(f[2].trim());
                double max = Double.parseDouble(f[3].trim());
                int[] events = IntStream.range(0, values.length)
                        .filter(i -> values[i] >= min && values[i] <= max)
                        .map(i -> parent.getEvents()[i]).toArray();
                PopNode child = new PopNode(path.substring(slash + 1), this, events);
                parent.getChildren().add(child);
                byPath.put(path, child);
            }
        }
    }

    public GParameter getParameter(String name) {
        for (GParameter p : parameters) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public GParameter getParameter(int i) {
        return parameters[i];
    }

    public int getNParms() {
        return parameters.length;
    }

    public String[] getParameterNames() {
        return names.clone();
    }

    public String[] getParameterLongNamesArray() {
        return longNames.clone();
    }

    public int getTotal() {
        return total;
    }

    public String getShortFilename() {
        return shortFilename;
    }

    public PopNode getSampleNode() {
        return sampleNode;
    }

    public GParameter getEventParameter() {
        return getParameter("EventNumber");
    }
}
