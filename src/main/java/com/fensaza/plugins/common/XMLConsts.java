/*
 * Holds one shared string constant whose value equals its name.
 */
package com.fensaza.plugins.common;

public class XMLConsts {
    public static final String ranBefore = "ranBefore";
}
