// Stand-in for the JDK's com.sun.awt.AWTUtilities, which today's JDKs no longer have: the members
// that GlassFrame calls, handed on to the window translucency and shape support of today's AWT.
package com.sun.awt;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Shape;
import java.awt.Window;

public final class AWTUtilities {

    /**
     * The JDK enum also has PERPIXEL_TRANSPARENT and TRANSLUCENT.
     */
    public enum Translucency {
        PERPIXEL_TRANSLUCENT
    }

    private AWTUtilities() {
    }

    public static boolean isTranslucencySupported(Translucency translucency) {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.valueOf(translucency.name()));
    }

    public static void setWindowShape(Window window, Shape shape) {
        window.setShape(shape);
    }
}
