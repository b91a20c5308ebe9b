package com.fensaza.plugins.common;

import com.treestar.fensaza.main.Main;

import java.io.IOException;

/**
 * Starts the FensaZa application with no arguments, from either testThis or main.
 */
public class RunFensaZaTest {
    public void testThis() {
        Main.main(new String[0]);
    }

    public void setUp() {
    }

    public void tearDown() {

    }

    public static void main(String[] args) throws IOException, InterruptedException {
        Main.main(new String[0]);
    }
}
