package util;

public class MatrixOp {

    /**
     * The cosine of the angle between a and b: their dot product over the product of their
     * lengths. The lengths are multiplied under one square root, so two equal vectors give exactly
     * 1; rounding that would leave [-1, 1] is clamped back.
     */
    public static double getEuclideanCosine(double[] a, double[] b) {
        double dot = 0, aa = 0, bb = 0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
            aa += a[i] * a[i];
            bb += b[i] * b[i];
        }
        // An all-zero vector makes this 0 / 0, and Math.min and Math.max pass the NaN through.
        return Math.max(-1, Math.min(1, dot / Math.sqrt(aa * bb)));
    }
}
