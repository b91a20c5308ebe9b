/*
 * Opens a GlassFrame with a label as content on the event thread before each test and disposes it
 * after. The tests click its buttons and drag its corners by dispatching mouse events straight to
 * its private components. These are reached by reflection through their field names, so renaming
 * lblTitle, panContent, lblClose, lblMinimize, SE or NW breaks the tests. The frame must be
 * undecorated, close must follow the default close operation, minimize must iconify, and resizing
 * must stop at a 100 by 100 minimum.
 */
package torviren.glasscmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GlassFrameTest {
    private GlassFrame frame;
    private JLabel content;

    @Before
    public void open() throws Exception {
        // Building and showing the frame on the event thread, and waiting, means it is visible
        // before the test body runs.
        SwingUtilities.invokeAndWait(() -> {
            frame = new GlassFrame();
            frame.setTitle("Clusters");
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            content = new JLabel("content");
            frame.getContentPane().setLayout(new BorderLayout());
            frame.getContentPane().add(content);
            frame.setVisible(true);
        });
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    public void showsItsTitleAndContentInsideTheGlass() throws Exception {
        assertEquals("Clusters", ((JLabel) part("lblTitle")).getText());
        // The label was added through getContentPane, so its parent being panContent shows that
        // panel is the frame's content pane.
        assertSame(part("panContent"), content.getParent());
        assertTrue(frame.isUndecorated());
    }

    @Test
    public void theCloseButtonFollowsTheDefaultCloseOperation() throws Exception {
        List<Boolean> closing = new ArrayList<>();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Records whether the frame was still visible when windowClosing ran.
                closing.add(frame.isVisible());
            }
        });
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        // A single button release on the close label is enough to trigger it.
        mouse(part("lblClose"), MouseEvent.MOUSE_RELEASED, new Point());
        assertEquals(List.of(true), closing);
        assertFalse(frame.isVisible());
        // With HIDE_ON_CLOSE, windowClosing fires once while the frame is visible; the frame is
        // then hidden but not disposed.
        assertTrue(frame.isDisplayable());

        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        mouse(part("lblClose"), MouseEvent.MOUSE_RELEASED, new Point());
        // With DISPOSE_ON_CLOSE the same click disposes the frame.
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void theMinimizeButtonIconifies() throws Exception {
        mouse(part("lblMinimize"), MouseEvent.MOUSE_RELEASED, new Point());
        assertEquals(JFrame.ICONIFIED, frame.getExtendedState());
    }

    @Test
    public void cornerHandlesResizeWithinTheMinimumSize() throws Exception {
        Rectangle start = frame.getBounds();
        drag(part("SE"), 60, 40);
        assertEquals(new Rectangle(start.x, start.y, start.width + 60, start.height + 40), frame.getBounds());
        // isResizing is read directly from GlassFrame and must be false once the button is
        // released.
        assertFalse(frame.isResizing);

        start = frame.getBounds();
        drag(part("NW"), 1000, 1000);
        // Dragging the north-west corner by 1000 would make the size negative. It stops at 100 by
        // 100, and the left and top edges move so that the right and bottom edges stay put: x
        // becomes start.x + start.width - 100.
        assertEquals(new Rectangle(start.x + start.width - 100, start.y + start.height - 100, 100, 100), frame.getBounds());
    }

    private void drag(Component handle, int dx, int dy) throws Exception {
        Point p = handle.getLocationOnScreen();
        // The press is at the handle's screen location; drag and release follow at the same
        // offset, in screen coordinates.
        mouse(handle, MouseEvent.MOUSE_PRESSED, p);
        mouse(handle, MouseEvent.MOUSE_DRAGGED, new Point(p.x + dx, p.y + dy));
        mouse(handle, MouseEvent.MOUSE_RELEASED, new Point(p.x + dx, p.y + dy));
    }

    private void mouse(Component c, int id, Point onScreen) throws Exception {
        // The component-relative point is fixed at (1, 1), and the screen point carries the
        // position. invokeAndWait means the event is handled before the next assertion.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                MouseEvent.BUTTON1_DOWN_MASK, 1, 1, onScreen.x, onScreen.y, 1, false, MouseEvent.BUTTON1)));
    }

    private Component part(String name) throws Exception {
        // getDeclaredField finds only fields declared in GlassFrame itself; setAccessible lets the
        // test read the private ones.
        Field field = GlassFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Component) field.get(frame);
    }
}
