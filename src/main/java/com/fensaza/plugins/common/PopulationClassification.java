/*
 * Turns a sample's gating tree into per-population membership masks. The constructor first maps
 * every event of the whole sample to its row index, keyed by its SampleID and event-number values.
 * It then walks the population tree depth-first from the sample node. For each node it marks that
 * node's events with 1 in an array as long as the sample, and stores the array in the shared
 * results map that getResults returns.
 */
package com.fensaza.plugins.common;

import com.treestar.fensaza.core.GParameter;
import com.treestar.fensaza.core.Sample;
import com.treestar.fensaza.core.nodes.AppNode;
import com.treestar.fensaza.core.nodes.PopNode;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.DoubleToIntFunction;

public class PopulationClassification {
    private static final String SAMPLE_ID_PARAM_NAME = "SampleID";
    private Sample sample;
    private HashMap<PopNode, int[]> results;

    public PopulationClassification(Sample s) {
        sample = s;
        results = new HashMap<>();
        // results must exist before this call, because the walk fills it; the sample node itself
        // becomes the first entry.
        processChildNodes(sample.getSampleNode(), 0, results, generateEventIDMap(sample));
    }

    private HashMap<Long, Integer> generateEventIDMap(Sample sample) {
        HashMap<Long, Integer> map = new HashMap<>();
        GParameter sampleIDparam = sample.getParameter(SAMPLE_ID_PARAM_NAME);
        int[] sampleIDs = sampleIDparam == null ? null : Arrays.stream(
                sampleIDparam.getParameterData(sample.getSampleNode(), false)
            ).mapToInt(toInt).toArray();
        GParameter eventParam = sample.getEventParameter();
        int[] eIDs = Arrays.stream(
                eventParam.getParameterData(sample.getSampleNode(), false)
            ).mapToInt(toInt).toArray();
        int total = sample.getTotal();

        for (int i = 0; i < total; i++) {
            // Packs the sample ID into the upper four bytes of one big-endian long and the event
            // ID into the lower four, so sample 1, event 5 gives 4294967301. Without a SampleID
            // parameter the upper half is 0, and a repeated pair throws.
            Long key = ByteBuffer.allocate(Long.BYTES).putInt(sampleIDs == null ? 0 : sampleIDs[i]).putInt(eIDs[i]).getLong(0);
            if (map.containsKey(key)) {
                throw new IllegalStateException("Duplicate key evt= " + eIDs[i] + ", sample= " + (sampleIDs == null ? 0 : sampleIDs[i]));
            }
            map.put(key, i);
        }
        return map;
    }

    public HashMap<PopNode, int[]> getResults() {
        return results;
    }

    /**
     * Floors before narrowing, so 5.0 and 5.9 both become 5 and -0.5 becomes -1.
     */
    private static DoubleToIntFunction toInt = d -> (int) Math.floor(d);

    private void processChildNodes(PopNode pNode, int level, HashMap<PopNode, int[]> results, HashMap<Long, Integer> eventIDMap) {

        if (eventIDMap == null) {
            throw new IllegalArgumentException("eventID map cannot be null");
        }

        if (pNode != null) {
            Sample sample = pNode.getSample();
            GParameter eventParam = sample.getEventParameter();
            int[] eIDs = Arrays.stream(
                    eventParam.getParameterData(pNode, false)
                ).mapToInt(toInt).toArray();
            int total = sample.getTotal();
            GParameter sampleIDparam = sample.getParameter(SAMPLE_ID_PARAM_NAME);
            // A missing SampleID parameter gives an all-zero array, which matches the 0 used for
            // keys in generateEventIDMap.
            int[] sampleIDs = sampleIDparam == null ? new int[total] : Arrays.stream(
                    sampleIDparam.getParameterData(pNode, false)
                ).mapToInt(toInt).toArray();

            int[] res = new int[total];

            for (int i = 0; i < eIDs.length; i++) {
                Long key = ByteBuffer.allocate(Long.BYTES).putInt(sampleIDs == null ? 0 : sampleIDs[i]).putInt(eIDs[i]).getLong(0);
                // Every event of this node must appear among the whole sample's events; otherwise
                // this throws, naming the node.
                if (!eventIDMap.containsKey(key)) {
                    throw new IllegalStateException("EventID not mapped:" + pNode.getName() + ", evt= " + eIDs[i] + ", sample= " + sampleIDs[i]);
                }
                res[eventIDMap.get(key)] = 1;
            }

            results.put(pNode, res);


            for (AppNode n : pNode.getChildren()) {
                if (n.isPopNode()) {
                    processChildNodes((PopNode) n, level + 1, results, eventIDMap);
                }
            }
        }
    }
}
