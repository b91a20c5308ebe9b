/*
 * Mirrors an XShiftAlgorithm's progress onto a Swing progress bar. The constructor resets the bar
 * to 0–100 with text shown, then starts a thread. Every 100 ms that thread copies the algorithm's
 * indeterminate flag, maximum, value and status onto the bar on the event-dispatch thread,
 * repainting only on change. dispose stops the loop, while the setters change the bar directly.
 */
package com.fensaza.plugins.xshift;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class ProgressObserver {

    private JProgressBar pb;
    private XShiftAlgorithm xsa;
    private Thread t;
    private volatile boolean active = true;

    private static int update_interval = 100;

    public void dispose(){
        // The loop checks this volatile flag once per pass, so the thread ends after at most one
        // more poll and sleep.
        active = false;
    }

    public ProgressObserver(JProgressBar jp, XShiftAlgorithm xsa) {
        pb = jp;
        this.xsa = xsa;

        setMin(0);
        // This maximum holds only until the first poll copies the algorithm's own.
        setMax(100);
        pb.setStringPainted(true);


        t = new Thread(() -> {
            while (active) {
                try {
                    // invokeAndWait blocks the polling thread until the event-dispatch thread has
                    // run the update, so updates never pile up on the event queue.
                    SwingUtilities.invokeAndWait(() -> {
                        boolean update = false;

                        if (xsa.isIndeterminate() != pb.isIndeterminate()) {
                            pb.setIndeterminate(xsa.isIndeterminate());
                            update = true;
                        }

                        if (xsa.getProgressMax() != pb.getMaximum()) {
                            pb.setMaximum(xsa.getProgressMax());
                            update = true;
                        }

                        if (xsa.getProgress() != pb.getValue()) {
                            pb.setValue(xsa.getProgress());
                            update = true;
                        }

                        if (!xsa.getStatus().equals(pb.getString())) {
                            pb.setString(xsa.getStatus());
                            update = true;
                        }

                        if (update) {
                            pb.repaint();
                        }
                    });
                } catch (Exception e) {
                    // An exception thrown inside the update arrives wrapped in
                    // InvocationTargetException; it is printed and polling continues.
                    e.printStackTrace();
                }

                try {
                    Thread.sleep(update_interval);
                } catch (InterruptedException e) {
                    // Interrupting the thread while it sleeps ends the loop by throwing out of
                    // run.
                    throw new IllegalStateException("Interrupted", e);
                }
            }
        });

        t.start();
    }

    public void setView(JProgressBar jp) {
        // The polling thread reads this field, so later polls update the new bar.
        pb = jp;
    }

    public void setValue(int val) {
        pb.setValue(val);
    }

    public void setMin(int min) {
        pb.setMinimum(min);
    }

    public void setMax(int max) {
        pb.setMaximum(max);
    }

    public void setMessage(String s) {
        pb.setString(s);
    }


    protected void setIndeterminate(boolean v) {
        pb.setIndeterminate(v);
    }
}
