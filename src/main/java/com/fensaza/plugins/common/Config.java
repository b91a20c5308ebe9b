/*
 * Lists regular expressions for parameter names that SampleDatasetStub fills with zeros; each must
 * match the whole name, so "Time.*" catches "Time2" but not "EventTime".
 */
package com.fensaza.plugins.common;

import java.util.Arrays;
import java.util.List;

public class Config {
    public List<String> forbiddenColumns = Arrays.asList(
            "SampleID.*",
            "void.*",
            "X-shift.*",
            "Time.*",
            "Event #.*",
            "EventNumber.*",
            "tSNE.*",
            "UMAP.*",
            "FlowSOM.*",
            "EmbedSOM.*",
            "Phenograph.*",
            "FlowClean.*",
            "flowClean.*",
            "flowAI.*",
            "FlowAI.*",
            "FItSNE.*"
    );
}
