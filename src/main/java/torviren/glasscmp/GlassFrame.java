/*
 * Turns an undecorated Swing frame into a self-drawn window: a title label, minimize and close
 * labels and eight thin transparent border strips take the place of the native title bar and
 * resize borders, all laid out in a GridBagLayout on a GlassPanel around the panel that callers
 * get from getContentPane. Pressing and dragging on panMain itself moves the frame. Pressing a
 * strip snapshots the content into windowImg and sets isResizing. Each drag then recomputes the
 * bounds from the size and position at the press, clamped to the minimum and maximum sizes, and
 * the release clears isResizing and lays the content out again. While isResizing is set, the
 * content panel skips layout and draws scaledWindowImage, which a background thread started from
 * the component listener builds from the snapshot for each new size. setBackground and
 * setContentPane ignore their arguments, and setUndecorated only ever passes true, and only while
 * the frame is not displayable.
 */
package torviren.glasscmp;

import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JFrame;

public class GlassFrame extends javax.swing.JFrame {

    @Override
    public void setUndecorated(boolean undecorated) {
        //Ignore this as it is controlled by this class
        if( !isDisplayable() ){
            super.setUndecorated(true);
        }
    }

    @Override
    public void setBackground(Color color) {
        //Ignore this as it is controlled by this class
    }

    /**
     * Builds the children, mounts panMain, installs the resize listener and then enforces a
     * starting size. The order matters: setBounds and createBufferStrategy act on a frame that
     * pack() inside initComponents has already sized and made displayable.
     */
    public GlassFrame() {
        initComponents();
        // super.getContentPane() is required because this class's getContentPane returns
        // panContent, which lives inside panMain; adding panMain there would make it a child of
        // its own descendant, which Container.add rejects.
        super.getContentPane().add( panMain, BorderLayout.CENTER);
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent event) {
                // The shape is requested one pixel larger than the frame in each direction, so a
                // 500 x 300 frame asks GlassPanel.getShape for 501 x 301.
                Shape shape = panMain.getShape(getWidth()+1, getHeight()+1);
                // The shape is applied only when the platform reports per-pixel translucency. Any
                // exception from setWindowShape is dropped and the rest of the resize handling
                // still runs.
                if( AWTUtilities.isTranslucencySupported(AWTUtilities.Translucency.PERPIXEL_TRANSLUCENT)) {
                    try {
                        AWTUtilities.setWindowShape(GlassFrame.this, shape);
                    } catch (Exception ex) {}
                }
                // windowImg stays null until the first strip press and is never reset. From then
                // on, every resize of the frame starts a scaling job, including resizes that did
                // not come from a strip.
                if(windowImg!=null) {
                    // Only the latest scaling job matters; the earlier thread is interrupted and,
                    // checking that under the frame's lock, no longer writes scaledWindowImage.
                    if( scalingThread!=null ) {
                        scalingThread.interrupt();
                    }
                    // The size is read here, on the event thread.
                    final Dimension dim = getContentPane().getSize();
                    // A fresh thread per resize. Its run body reads only windowImg and dim and
                    // publishes its result through the synchronized block below.
                    scalingThread = new Thread() {
                        public void run() {
                            // Crops the snapshot to the overlap of its own size and the new pane
                            // size. When the pane shrinks, the top-left part of the snapshot is
                            // used unscaled: an 800 x 400 snapshot in a 600 x 300 pane gives a 600
                            // x 300 crop and no scaling.
                            Image scaled = windowImg.getSubimage(0, 0, Math.min(windowImg.getWidth(),dim.width), Math.min(windowImg.getHeight(), dim.height));
                            // Scaling runs only when the pane is larger than the snapshot in at
                            // least one direction. With an 800 x 400 snapshot and a 900 x 350
                            // pane, the crop is 800 x 350 and is stretched to 900 x 350, so only
                            // the growing dimension is stretched, because the crop already matches
                            // the shrinking one.
                            if(windowImg.getWidth()<dim.width || windowImg.getHeight()<dim.height) {
                                scaled = scaled.getScaledInstance(dim.width, dim.height, java.awt.Image.SCALE_SMOOTH);
                            }
                            synchronized( GlassFrame.this ) {
                                if( !isInterrupted() ) {
                                    scaledWindowImage = scaled;
                                }
                            }
                        }
                    };
                    scalingThread.start();
                }
            }
        });
        // Keeps the packed bounds but raises x and y to at least 10 and the size to at least 500 x
        // 300. A frame packed at (0, 0) with size 400 x 200 ends up at (10, 10) with size 500 x
        // 300.
        super.setBounds(Math.max(this.getBounds().x,10), Math.max(this.getBounds().y,10), Math.max(this.getBounds().width,500), Math.max(this.getBounds().height,300));
        // Creates a two-buffer strategy for the frame. This needs a displayable frame, which the
        // pack() at the end of initComponents has already produced.
        this.createBufferStrategy(2);
    }

    /**
     * Holds the most recent scaling job so the next resize can interrupt it. The resize listener
     * replaces this value with a new thread on every resize that has a snapshot.
     */
    private Thread scalingThread = new Thread() {
        public void run() {
            scaledWindowImage = windowImg.getScaledInstance(getWidth(), getHeight(), java.awt.Image.SCALE_FAST);
        }
    };

    /**
     * Callers receive the inner panel panContent, not the JRootPane content pane, so added
     * components sit inside the glass border and resize handles. The constructor uses
     * super.getContentPane() to reach the real pane.
     */
    public Container getContentPane() {
        return panContent;
    }
    /**
     * Ignores the given container. getContentPane keeps returning panContent, and panMain stays on
     * the real pane.
     */
    public void setContentPane(Container contentPane) {
    }

    public void paintAll(Graphics g) {
        super.paintAll(g);
    }
    /**
     * Written by scaling threads and read by panContent.paint on the event thread, hence volatile.
     * It keeps its last value after a drag ends.
     */
    volatile Image scaledWindowImage = null;

    /**
     * Size limits for the strip drags. Each drag event rereads them from getMinimumSize and
     * getMaximumSize, so a limit changed in the middle of a drag applies at once.
     */
    private Dimension min;
    private Dimension max;
    /**
     * Frame location and pointer screen position recorded when a move starts on panMain. A move
     * adds the pointer's travel since then to initLoc.
     */
    private Point initLoc;
    private Point initDrag;
    /**
     * Frame size, frame screen position and pointer screen position captured by
     * initializeWindowDrag at a strip press. Every drag event measures from these rather than from
     * the previous event, so they must be set before any strip drag handler runs.
     */
    private Dimension winInitSize;
    private Point winInitPoint;
    private Point dragInitPoint;

    /**
     * Creates and wires the children, then places them on panMain's GridBagLayout. Row 0 holds NW,
     * then N and lblTitle sharing column 1, then lblMinimize and lblClose. Row 1 holds W, then
     * panContent spanning columns 1 to 3, then E. Row 2 holds SW, then S spanning columns 1 to 3,
     * then SE. The final pack() sizes the frame and makes it displayable.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        lblClose1 = new javax.swing.JLabel();
        lblMinimize1 = new javax.swing.JLabel();
        panMain = new torviren.glasscmp.GlassPanel();
        lblMinimize = new javax.swing.JLabel();
        lblClose = new javax.swing.JLabel();
        S = new javax.swing.JPanel();
        // Gates painting and layout on isResizing. While a strip drag is active, the live children
        // are neither laid out nor painted, so each repaint costs one image draw.
        panContent = new javax.swing.JPanel()
        {//While resizing, only a snapshot of the content is drawn

            public void paintComponent(Graphics g) {
                // When not resizing, the panel runs a layout before painting its background.
                // During a resize this method paints nothing, not even the background.
                if( !isResizing ){
                    doLayout();
                    super.paintComponent(g);
                }
            }

            public void doLayout() {
                // Skipping layout during a drag keeps the children at their pre-drag bounds,
                // matching the snapshot. windowResizeComplete lays them out again for the final
                // size.
                if( !isResizing ){
                    super.doLayout();
                }
            }

            public void validate() {
                // Skipped as well, so a validation pass triggered by the frame's own resize cannot
                // lay the children out in the middle of a drag.
                if( !isResizing ){
                    super.validate();
                }
            }

            // When not resizing, this lays out and paints normally. When resizing, it draws only
            // the scaled snapshot at the panel's origin, and draws nothing if scaledWindowImage is
            // still null.
            public void paint(Graphics g) {
                if( !isResizing ){
                    super.doLayout();
                    super.paint(g);
                } else {
                    if(scaledWindowImage!=null ) {
                        g.drawImage(scaledWindowImage, 0, 0, null);
                    }
                }
            }

            public void paintImmediately(Rectangle r) {
                super.paintImmediately(r);
            }

            public void paintImmediately(int x, int y, int width, int height) {
                super.paintImmediately(x, y, width, height);
            }

            public void paintAll(Graphics g) {
                if( !isResizing ){
                    super.paintAll(g);
                }
            }

            public void paintComponents(Graphics g) {
                super.paintComponents(g);
            }

        }
                ;
                SE = new javax.swing.JPanel();
                NE = new javax.swing.JPanel();
                NW = new javax.swing.JPanel();
                W = new javax.swing.JPanel();
                E = new javax.swing.JPanel();
                SW = new javax.swing.JPanel();
                N = new javax.swing.JPanel();
                // Paints the title without calling the superclass, so the label's icon, alignment
                // and the foreground set further down are not used. The text is drawn twice: first
                // a faint copy at alpha 20, one pixel right and one pixel lower, then the main
                // copy at alpha 200.
                lblTitle = new javax.swing.JLabel() {

                    public void paintComponent(Graphics g) {
                        // Unqualified, this resolves to the label's own setBackground, not the
                        // frame's no-op override.
                        setBackground(new Color(0,0,0,0));

                        Graphics2D g2 = (Graphics2D) g;
                        g2.setPaint(new Color(20,20,70, 20));
                        // Baselines sit at height-1 and height-2, so with the 18-pixel label
                        // height set below, the shadow text ends 1 pixel above the bottom and the
                        // main text 2 pixels above it.
                        g2.drawString(getText(), 1, getHeight()-1);


                        g2.setPaint(new Color(20,20,70, 200));
                        g2.drawString(getText(), 0, getHeight()-2);

                    }
                };

                lblClose1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/btnClose.png")));
                lblClose1.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        lblClose1MouseEntered(evt);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        lblClose1MouseExited(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        lblClose1MouseReleased(evt);
                    }
                });

                lblMinimize1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/btnMinimize.png")));
                lblMinimize1.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        lblMinimize1MouseEntered(evt);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        lblMinimize1MouseExited(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        lblMinimize1MouseReleased(evt);
                    }
                });

                // setTitle is overridden to also write lblTitle, so this call has to stay after
                // lblTitle is created above.
                setTitle("Find");
                setForeground(java.awt.Color.white);
                // This 100 x 100 minimum is the lower clamp that every strip drag reads back
                // through getMinimumSize.
                setMinimumSize(new java.awt.Dimension(100, 100));
                // Must run before the pack() at the end of this method: pack makes the frame
                // displayable, after which the overridden setUndecorated does nothing.
                setUndecorated(true);
                panMain.setMaximumSize(new java.awt.Dimension(5000, 10));
                // Presses and drags that land on panMain itself move the whole frame.
                panMain.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        panMainMousePressed(evt);
                    }
                });
                panMain.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        panMainMouseDragged(evt);
                    }
                });

                panMain.setLayout(new java.awt.GridBagLayout());

                // Icons are loaded from the classpath root. If a PNG is missing, getResource
                // returns null and the ImageIcon constructor fails, which stops construction of
                // the frame.
                lblMinimize.setIcon(new javax.swing.ImageIcon(getClass().getResource("/btnMinimize.png")));
                lblMinimize.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        lblMinimizeMouseEntered(evt);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        lblMinimizeMouseExited(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        lblMinimizeMouseReleased(evt);
                    }
                });

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 0;
                // lblMinimize is anchored EAST in column 2 and lblClose WEST in column 3, which
                // pushes the two buttons against each other. Both have a 2-pixel top inset.
                gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
                gridBagConstraints.insets = new java.awt.Insets(2, 0, 0, 0);
                panMain.add(lblMinimize, gridBagConstraints);

                lblClose.setIcon(new javax.swing.ImageIcon(getClass().getResource("/btnClose.png")));
                lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        lblCloseMouseEntered(evt);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        lblCloseMouseExited(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        lblCloseMouseReleased(evt);
                    }
                });

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 3;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.insets = new java.awt.Insets(2, 0, 0, 0);
                panMain.add(lblClose, gridBagConstraints);

                // A transparent, non-opaque strip. Its explicit 1 x 1 preferred size overrides the
                // GroupLayout below, so its thickness comes from ipady: 1 + 10 = 11 pixels tall
                // when the frame has room for preferred sizes.
                S.setBackground(new java.awt.Color(0, 0, 0, 0));
                S.setMaximumSize(new java.awt.Dimension(5000, 5000));
                S.setMinimumSize(new java.awt.Dimension(1, 1));
                S.setOpaque(false);
                S.setPreferredSize(new java.awt.Dimension(1, 1));
                S.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.S_RESIZE_CURSOR));
                S.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        SMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        SMouseReleased(evt);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        SMouseEntered(evt);
                    }
                });
                S.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        SMouseDragged(evt);
                    }
                });

                // Because S has explicit preferred, minimum and maximum sizes, these 0-to-11 gaps
                // do not affect its size.
                GroupLayout SLayout = new GroupLayout(S);
                S.setLayout(SLayout);
                SLayout.setHorizontalGroup(
                    SLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 827, Short.MAX_VALUE)
                );
                SLayout.setVerticalGroup(
                    SLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 11, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.gridwidth = 3;
                // HORIZONTAL fill stretches S across columns 1 to 3, directly under panContent.
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.ipadx = 10;
                gridBagConstraints.ipady = 10;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
                panMain.add(S, gridBagConstraints);

                panContent.setBackground(torviren.glasscmp.GlassPanel.BG_COLOR);
                panContent.setForeground(new java.awt.Color(255, 0, 51));
                // Registering these listeners, even with empty handlers, makes panContent the
                // target of presses and drags inside it. Those events therefore never reach
                // panMain and never move the frame.
                panContent.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        panContentMousePressed(evt);
                    }
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panContentMouseClicked(evt);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        panContentMouseEntered(evt);
                    }
                });
                panContent.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        panContentMouseDragged(evt);
                    }
                });

                GroupLayout panContentLayout = new GroupLayout(panContent);
                panContent.setLayout(panContentLayout);
                panContentLayout.setHorizontalGroup(
                    panContentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 827, Short.MAX_VALUE)
                );
                panContentLayout.setVerticalGroup(
                    panContentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 414, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.gridwidth = 3;
                // panContent is the only child with weighty, so row 1 takes all the extra height.
                // The strips and the title row keep their own heights.
                gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                panMain.add(panContent, gridBagConstraints);

                SE.setBackground(new java.awt.Color(0, 0, 0, 0));
                SE.setMaximumSize(null);
                SE.setOpaque(false);
                // With a 0 x 0 preferred size and ipadx/ipady of 8, SE comes out 8 x 8 pixels.
                SE.setPreferredSize(new java.awt.Dimension(0, 0));
                SE.setRequestFocusEnabled(false);
                SE.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.SE_RESIZE_CURSOR));
                SE.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        SEMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        SEMouseReleased(evt);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        SEMouseEntered(evt);
                    }
                });
                SE.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        SEMouseDragged(evt);
                    }
                });

                GroupLayout SELayout = new GroupLayout(SE);
                SE.setLayout(SELayout);
                SELayout.setHorizontalGroup(
                    SELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 8, Short.MAX_VALUE)
                );
                SELayout.setVerticalGroup(
                    SELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 8, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.ipadx = 8;
                gridBagConstraints.ipady = 8;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
                panMain.add(SE, gridBagConstraints);

                NE.setBackground(new java.awt.Color(0, 0, 0, 0));
                NE.setMaximumSize(new java.awt.Dimension(5000, 5000));
                NE.setMinimumSize(new java.awt.Dimension(1, 1));
                NE.setOpaque(false);
                NE.setPreferredSize(new java.awt.Dimension(1, 1));
                NE.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.NE_RESIZE_CURSOR));
                NE.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        NEMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        NEMouseReleased(evt);
                    }
                });
                NE.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        NEMouseDragged(evt);
                    }
                });

                GroupLayout NELayout = new GroupLayout(NE);
                NE.setLayout(NELayout);
                NELayout.setHorizontalGroup(
                    NELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 10, Short.MAX_VALUE)
                );
                NELayout.setVerticalGroup(
                    NELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 11, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.ipadx = 9;
                gridBagConstraints.ipady = 10;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
                panMain.add(NE, gridBagConstraints);

                NW.setBackground(new java.awt.Color(0, 0, 0, 0));
                NW.setMaximumSize(new java.awt.Dimension(5000, 5000));
                NW.setMinimumSize(new java.awt.Dimension(1, 1));
                NW.setOpaque(false);
                NW.setPreferredSize(new java.awt.Dimension(1, 1));
                NW.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.NW_RESIZE_CURSOR));
                NW.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        NWMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        NWMouseReleased(evt);
                    }
                });
                NW.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        NWMouseDragged(evt);
                    }
                });

                GroupLayout NWLayout = new GroupLayout(NW);
                NW.setLayout(NWLayout);
                NWLayout.setHorizontalGroup(
                    NWLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 10, Short.MAX_VALUE)
                );
                NWLayout.setVerticalGroup(
                    NWLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 11, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.ipadx = 9;
                gridBagConstraints.ipady = 10;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                panMain.add(NW, gridBagConstraints);

                W.setBackground(new java.awt.Color(0, 0, 0, 0));
                W.setMaximumSize(new java.awt.Dimension(5000, 5000));
                W.setMinimumSize(new java.awt.Dimension(1, 1));
                W.setOpaque(false);
                W.setPreferredSize(new java.awt.Dimension(1, 1));
                W.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.W_RESIZE_CURSOR));
                W.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        WMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        WMouseReleased(evt);
                    }
                });
                W.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        WMouseDragged(evt);
                    }
                });

                GroupLayout WLayout = new GroupLayout(W);
                W.setLayout(WLayout);
                WLayout.setHorizontalGroup(
                    WLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 11, Short.MAX_VALUE)
                );
                WLayout.setVerticalGroup(
                    WLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 414, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
                gridBagConstraints.ipadx = 10;
                gridBagConstraints.ipady = 10;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                panMain.add(W, gridBagConstraints);

                E.setBackground(new java.awt.Color(0, 0, 0, 0));
                E.setMaximumSize(new java.awt.Dimension(5000, 5000));
                E.setMinimumSize(new java.awt.Dimension(1, 1));
                E.setOpaque(false);
                E.setPreferredSize(new java.awt.Dimension(1, 1));
                E.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR));
                E.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        EMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        EMouseReleased(evt);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        EMouseEntered(evt);
                    }
                });
                E.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        EMouseDragged(evt);
                    }
                });

                GroupLayout ELayout = new GroupLayout(E);
                E.setLayout(ELayout);
                ELayout.setHorizontalGroup(
                    ELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 11, Short.MAX_VALUE)
                );
                ELayout.setVerticalGroup(
                    ELayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 414, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
                gridBagConstraints.ipadx = 10;
                gridBagConstraints.ipady = 10;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
                panMain.add(E, gridBagConstraints);

                SW.setMaximumSize(new java.awt.Dimension(5000, 5000));
                SW.setMinimumSize(new java.awt.Dimension(1, 1));
                SW.setOpaque(false);
                SW.setPreferredSize(new java.awt.Dimension(1, 1));
                SW.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.SW_RESIZE_CURSOR));
                SW.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        SWMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        SWMouseReleased(evt);
                    }
                });
                SW.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        SWMouseDragged(evt);
                    }
                });

                GroupLayout SWLayout = new GroupLayout(SW);
                SW.setLayout(SWLayout);
                SWLayout.setHorizontalGroup(
                    SWLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 9, Short.MAX_VALUE)
                );
                SWLayout.setVerticalGroup(
                    SWLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 9, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.ipadx = 8;
                gridBagConstraints.ipady = 8;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                panMain.add(SW, gridBagConstraints);

                N.setBackground(new java.awt.Color(0, 0, 0, 0));
                N.setMaximumSize(new java.awt.Dimension(5000, 5000));
                N.setMinimumSize(new java.awt.Dimension(1, 1));
                N.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.N_RESIZE_CURSOR));
                N.setOpaque(false);
                N.setPreferredSize(new java.awt.Dimension(1, 1));
                N.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent evt) {
                        NMousePressed(evt);
                    }
                    public void mouseReleased(java.awt.event.MouseEvent evt) {
                        NMouseReleased(evt);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        NMouseEntered(evt);
                    }
                });
                N.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent evt) {
                        NMouseDragged(evt);
                    }
                });

                GroupLayout NLayout = new GroupLayout(N);
                N.setLayout(NLayout);
                NLayout.setHorizontalGroup(
                    NLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 761, Short.MAX_VALUE)
                );
                NLayout.setVerticalGroup(
                    NLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 8, Short.MAX_VALUE)
                );

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.ipadx = 7;
                gridBagConstraints.ipady = 7;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
                panMain.add(N, gridBagConstraints);

                // Preferred width is 900 but minimum width is 25. When the frame is narrower than
                // the preferred layout, GridBagLayout falls back to the minimum sizes.
                lblTitle.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
                lblTitle.setForeground(new java.awt.Color(50, 50, 70, 127));
                lblTitle.setMaximumSize(new java.awt.Dimension(900, 18));
                lblTitle.setMinimumSize(new java.awt.Dimension(25, 18));
                lblTitle.setPreferredSize(new java.awt.Dimension(900, 18));
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                panMain.add(lblTitle, gridBagConstraints);

                pack();
            }

    /**
     * The new location is the press-time location plus the pointer's travel since the press. With
     * the frame at (100, 50) and the press at screen (300, 200), dragging to (340, 180) moves the
     * frame to (140, 30). If no press was recorded yet, this event acts as the press and moves
     * nothing.
     */
    private void panMainMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panMainMouseDragged
        Point currLoc = evt.getLocationOnScreen();
        if( initLoc != null ){
            this.setLocation((int)( initLoc.getX() + (currLoc.getX() - initDrag.getX())),
                             (int)(initLoc.getY() + (currLoc.getY() - initDrag.getY())));
        } else {
            panMainMousePressed(evt);
        }
    }//GEN-LAST:event_panMainMouseDragged

    private void panMainMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panMainMousePressed
        initLoc = this.getLocation();
        initDrag = evt.getLocationOnScreen();
    }//GEN-LAST:event_panMainMousePressed

    /**
     * Moves the top edge while the bottom edge stays at winInitPoint.y + winInitSize.height. From
     * y 100 and height 300 with a 100 minimum, dragging up 50 gives y 50 and height 350. Dragging
     * down 250 clamps the height to 100 and y to 300, so the bottom edge stays at 400.
     */
    private void NMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newheight = Math.min(max.height,Math.max(winInitSize.height - (evt.getYOnScreen() - dragInitPoint.y),min.height));
        int newy = Math.max(Math.min(winInitPoint.y + (evt.getYOnScreen()-dragInitPoint.y),winInitPoint.y + (winInitSize.height-min.height)), winInitPoint.y + (winInitSize.height-max.height));
        this.setBounds(winInitPoint.x,newy,winInitSize.width,newheight);
    }//GEN-LAST:event_NMouseDragged

    private void NMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_NMousePressed

    private void NMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NMouseEntered
    }//GEN-LAST:event_NMouseEntered

    /**
     * Moves the left edge like WMouseDragged, keeping the right edge fixed, while the bottom edge
     * follows the vertical travel like SMouseDragged. The top edge stays put.
     */
    private void SWMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SWMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newx = Math.max(winInitPoint.x + (winInitSize.width - max.width),Math.min(winInitPoint.x + (evt.getXOnScreen()-dragInitPoint.x),winInitPoint.x + (winInitSize.width - min.width)));
        int newheight = Math.min(max.height,Math.max(winInitSize.height + (evt.getYOnScreen()-dragInitPoint.y),min.height));
        int newwid = Math.min(max.width,Math.max(winInitSize.width - (evt.getXOnScreen()-dragInitPoint.x),min.width));
        this.setBounds(newx, winInitPoint.y, newwid, newheight);
    }//GEN-LAST:event_SWMouseDragged

    private void SWMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SWMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_SWMousePressed

    /**
     * Only the width changes; setSize keeps the location. A 500-wide frame dragged 60 pixels right
     * becomes 560 wide, unless getMaximumSize is smaller.
     */
    private void EMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newwid = Math.min(max.width,Math.max(winInitSize.width + (evt.getXOnScreen()-dragInitPoint.x),min.width));
this.setSize(newwid,winInitSize.height);
    }//GEN-LAST:event_EMouseDragged

    private void EMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_EMousePressed

    private void EMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EMouseEntered

    }//GEN-LAST:event_EMouseEntered

    /**
     * Moves the left edge while the right edge stays at winInitPoint.x + winInitSize.width. From x
     * 100 and width 500 with a 100 minimum, dragging right 450 clamps the width to 100 and x to
     * 500, so the right edge stays at 600.
     */
    private void WMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_WMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newx = Math.max(winInitPoint.x + (winInitSize.width - max.width),Math.min(winInitPoint.x + (evt.getXOnScreen()-dragInitPoint.x),winInitPoint.x + (winInitSize.width - min.width)));
        int newwid = Math.min(max.width,Math.max(winInitSize.width - (evt.getXOnScreen()-dragInitPoint.x),min.width));
        this.setBounds(newx,
                       winInitPoint.y,
                       newwid,
                       winInitSize.height);
    }//GEN-LAST:event_WMouseDragged

    private void WMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_WMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_WMousePressed

    /**
     * Combines the left-edge rule of WMouseDragged with the top-edge rule of NMouseDragged, so the
     * bottom-right corner stays fixed.
     */
    private void NWMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NWMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newx = Math.max(winInitPoint.x + (winInitSize.width - max.width),Math.min(winInitPoint.x + (evt.getXOnScreen()-dragInitPoint.x),winInitPoint.x + (winInitSize.width - min.width)));
        int newy = Math.max(Math.min(winInitPoint.y + (evt.getYOnScreen()-dragInitPoint.y),winInitPoint.y + (winInitSize.height-min.height)),winInitPoint.y + (winInitSize.height-max.height));
        int newwid = Math.min(max.width,Math.max(winInitSize.width - (evt.getXOnScreen()-dragInitPoint.x),min.width));
        int newheight = Math.min(max.height,Math.max(winInitSize.height - (evt.getYOnScreen()-dragInitPoint.y),min.height));
        this.setBounds(newx,newy,newwid,newheight);
    }//GEN-LAST:event_NWMouseDragged

    private void NWMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NWMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_NWMousePressed

    /**
     * The top edge follows the NMouseDragged rule and the width grows with rightward travel. x
     * stays at its press-time value, so the bottom-left corner is fixed.
     */
    private void NEMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NEMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newheight = Math.min(max.height,Math.max(winInitSize.height - (evt.getYOnScreen() - dragInitPoint.y),min.height));
        int newy = Math.max(Math.min(winInitPoint.y + (evt.getYOnScreen()-dragInitPoint.y),winInitPoint.y + (winInitSize.height-min.height)), winInitPoint.y + (winInitSize.height-max.height));
        int newwid = Math.min(max.width,Math.max(winInitSize.width + (evt.getXOnScreen()-dragInitPoint.x),min.width));
        this.setBounds(winInitPoint.x,newy,newwid,newheight);
    }//GEN-LAST:event_NEMouseDragged

    private void NEMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NEMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_NEMousePressed

    /**
     * Width and height both grow with the pointer's travel. setSize keeps the top-left corner in
     * place.
     */
    private void SEMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SEMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newwid = Math.min(max.width,Math.max(winInitSize.width + (evt.getXOnScreen()-dragInitPoint.x),min.width));
        int newheight = Math.min(max.height,Math.max(winInitSize.height + (evt.getYOnScreen()-dragInitPoint.y),min.height));
        this.setSize(newwid, newheight);
    }//GEN-LAST:event_SEMouseDragged

    private void SEMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SEMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_SEMousePressed

    private void SEMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SEMouseEntered

    }//GEN-LAST:event_SEMouseEntered

    /**
     * Only the height changes. Travel downward adds to the press-time height, clamped between the
     * minimum and maximum heights.
     */
    private void SMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SMouseDragged
        min = getMinimumSize();
        max = getMaximumSize();
        int newheight = Math.min(max.height,Math.max(winInitSize.height + (evt.getYOnScreen()-dragInitPoint.y),min.height));
        this.setSize(winInitSize.width, newheight);
    }//GEN-LAST:event_SMouseDragged

    private void SMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SMousePressed
        initializeWindowDrag(evt);
    }//GEN-LAST:event_SMousePressed

    private void SMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SMouseEntered

    }//GEN-LAST:event_SMouseEntered

    private void panContentMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panContentMouseDragged

    }//GEN-LAST:event_panContentMouseDragged

    private void panContentMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panContentMousePressed

    }//GEN-LAST:event_panContentMousePressed

    private void panContentMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panContentMouseEntered

    }//GEN-LAST:event_panContentMouseEntered

    private void panContentMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_panContentMouseClicked
    }//GEN-LAST:event_panContentMouseClicked

    private void lblCloseMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseReleased
        // Tells the window listeners that the window is closing, then follows the default close
        // operation like a decorated frame; DO_NOTHING_ON_CLOSE matches none of the branches and
        // leaves the frame open.
        WindowEvent closing = new WindowEvent(this, WindowEvent.WINDOW_CLOSING);
        // Listeners are called directly, in the order getWindowListeners returns them. The event
        // is not dispatched through the frame, so processWindowEvent never sees it.
        for (WindowListener listener : getWindowListeners()) {
            listener.windowClosing(closing);
        }
        // Each check compares against a different constant, so at most one branch acts.
        // EXIT_ON_CLOSE ends the JVM before the later checks.
        if( getDefaultCloseOperation() == JFrame.EXIT_ON_CLOSE ){
            System.exit(0);
        }
        if( getDefaultCloseOperation() == JFrame.DISPOSE_ON_CLOSE ){
            dispose();
        }
        if( getDefaultCloseOperation() == JFrame.HIDE_ON_CLOSE ){
            setVisible(false);
        }
    }//GEN-LAST:event_lblCloseMouseReleased

    private void lblCloseMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseExited
        lblClose.setIcon( new javax.swing.ImageIcon(getClass().getResource("/btnClose.png")));
        lblClose.repaint();
    }//GEN-LAST:event_lblCloseMouseExited

    /**
     * Swaps in the highlighted icon while the pointer is over the button; the exit handler above
     * restores the plain one. Each swap loads a fresh ImageIcon from the classpath.
     */
    private void lblCloseMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseEntered
        lblClose.setIcon( new javax.swing.ImageIcon(getClass().getResource("/btnCloseHL.png")));
        lblClose.repaint();
    }//GEN-LAST:event_lblCloseMouseEntered

    private void lblMinimizeMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimizeMouseExited

        lblMinimize.setIcon( new javax.swing.ImageIcon(getClass().getResource("/btnMinimize.png")));
        lblMinimize.repaint();
    }//GEN-LAST:event_lblMinimizeMouseExited

    /**
     * Same hover swap as the close button, using the minimize icons.
     */
    private void lblMinimizeMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimizeMouseEntered

        lblMinimize.setIcon( new javax.swing.ImageIcon(getClass().getResource("/btnMinimizeHL.png")));
        lblMinimize.repaint();
    }//GEN-LAST:event_lblMinimizeMouseEntered

    private void lblMinimizeMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimizeMouseReleased
        // Iconifies the frame through its extended state.
        setExtendedState(JFrame.ICONIFIED);
    }//GEN-LAST:event_lblMinimizeMouseReleased

    private void SEMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SEMouseReleased
  // Every strip's release ends snapshot mode the same way. Moving the frame through panMain never
  // enters snapshot mode, so panMain has no release handler.
  windowResizeComplete();
    }//GEN-LAST:event_SEMouseReleased

    private void SMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_SMouseReleased

    private void SWMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SWMouseReleased
windowResizeComplete();
    }//GEN-LAST:event_SWMouseReleased

    private void WMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_WMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_WMouseReleased

    private void NWMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NWMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_NWMouseReleased

    private void NMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_NMouseReleased

    private void NEMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_NEMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_NEMouseReleased

    private void EMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EMouseReleased
        windowResizeComplete();
    }//GEN-LAST:event_EMouseReleased

    private void lblClose1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblClose1MouseEntered
    }//GEN-LAST:event_lblClose1MouseEntered

    private void lblClose1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblClose1MouseExited
    }//GEN-LAST:event_lblClose1MouseExited

    private void lblClose1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblClose1MouseReleased
    }//GEN-LAST:event_lblClose1MouseReleased

    private void lblMinimize1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimize1MouseEntered
    }//GEN-LAST:event_lblMinimize1MouseEntered

    private void lblMinimize1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimize1MouseExited
    }//GEN-LAST:event_lblMinimize1MouseExited

    private void lblMinimize1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMinimize1MouseReleased
    }//GEN-LAST:event_lblMinimize1MouseReleased

    /**
     * Set by initializeWindowDrag and cleared by windowResizeComplete, both from mouse handlers.
     * panContent's paint and layout overrides read it on every call.
     */
    boolean isResizing = false;

    /**
     * Ends snapshot mode. The pane is invalidated and revalidated so the live children are laid
     * out for the final size, skipped during the drag, and repainted so the live content replaces
     * the snapshot even when no child bounds changed.
     */
    private void windowResizeComplete() {
        isResizing = false;
        // getContentPane() returns panContent here, so the invalidate and the validate below act
        // on the same panel.
        getContentPane().invalidate();
        panContent.validate();
        panContent.repaint();
    }
    /**
     * Snapshot of panContent taken at the most recent strip press. Scaling threads read it after
     * Thread.start, which makes the write made on the event thread before start visible to them.
     */
    BufferedImage windowImg = null;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel E;
    /**
     * E, N, NE, NW, S, SE, SW and W are the transparent resize strips around panContent. Each
     * shows its matching resize cursor and routes its press, drag and release to the handlers
     * above.
     */
    private javax.swing.JPanel N;
    private javax.swing.JPanel NE;
    private javax.swing.JPanel NW;
    private javax.swing.JPanel S;
    private javax.swing.JPanel SE;
    private javax.swing.JPanel SW;
    private javax.swing.JPanel W;
    private javax.swing.JLabel lblTitle;
    /**
     * Returned by getContentPane. Components that callers add end up here.
     */
    private javax.swing.JPanel panContent;
    private javax.swing.JLabel lblClose;
    private javax.swing.JLabel lblClose1;
    private javax.swing.JLabel lblMinimize;
    private javax.swing.JLabel lblMinimize1;
    private torviren.glasscmp.GlassPanel panMain;

    // End of variables declaration//GEN-END:variables
    private void initializeWindowDrag(MouseEvent evt) {
        // Records the frame size, the frame's screen position and the pointer's screen position
        // that every strip drag handler measures from.
        winInitSize = getSize();
        winInitPoint = this.getLocationOnScreen();
        dragInitPoint = evt.getLocationOnScreen();
        // TYPE_INT_RGB has no alpha channel, so anything the panel paints with transparency is
        // blended onto the image's initial black. A panel with zero width or height makes this
        // constructor throw before isResizing is set.
        windowImg = new BufferedImage(getContentPane().getWidth(), getContentPane().getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D snapshotGraphics = windowImg.createGraphics();
        getContentPane().paintAll(snapshotGraphics);
        snapshotGraphics.dispose();
        // Set last, so the snapshot on the line above is painted through the normal path rather
        // than through the resizing branch of panContent.paint, which would only draw the previous
        // image.
        isResizing = true;
    }

    /**
     * Keeps the drawn title label in step with the frame title, since the frame has no native
     * title bar. lblTitle must exist before the first call, which initComponents ensures by
     * creating it before its own setTitle call.
     */
    public void setTitle(String title){
        super.setTitle(title);
        lblTitle.setText(title);
    }
}
