/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.fensaza.plugins.common.flann.index;

public class BuildParamsBase {
}
