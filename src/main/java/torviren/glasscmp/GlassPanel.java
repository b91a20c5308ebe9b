package torviren.glasscmp;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;

/**
 * The panel on which GlassFrame lays out everything. It is not opaque: it paints its glass
 * background itself, inside the window's outline.
 */
public class GlassPanel extends JPanel {

    /**
     * The background of the frame's content panel.
     */
    public static final Color BG_COLOR = new Color(232, 238, 246);

    private static final int ARC = 16;

    public GlassPanel() {
        // Not opaque, so the parts outside the rounded outline stay unpainted and show what lies
        // behind.
        setOpaque(false);
    }

    /**
     * The window's outline at the given size: a rounded rectangle.
     */
    public Shape getShape(int width, int height) {
        return new RoundRectangle2D.Double(0, 0, width, height, ARC, ARC);
    }

    protected void paintComponent(Graphics g) {
        // A copy, so the hint and paints set here do not reach the caller's Graphics.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setPaint(new GradientPaint(0, 0, new Color(250, 252, 255, 220), 0, getHeight(), new Color(160, 180, 210, 220)));
        g2.fill(getShape(getWidth(), getHeight()));
        g2.setPaint(new Color(70, 90, 120, 180));
        // One pixel smaller, so the 1-pixel outline's right and bottom edges fall inside the
        // panel.
        g2.draw(getShape(getWidth() - 1, getHeight() - 1));
        g2.dispose();
    }
}
