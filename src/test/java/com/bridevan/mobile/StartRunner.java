/*
 * Runs the start command as a single Robolectric test. It starts the backend, launches the first
 * screen, and writes a PNG of it. The test fails if the picture has only one colour.
 */
package com.bridevan.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bridevan.stubserver.StubServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the launcher's part and no more. Starts the stand-in backend, launches
 * LaunchActivity through the app's InfApplication, prints the screen reached and draws it into
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        // The server is stopped in the finally block, so it is shut down even when the launch or
        // the drawing throws.
        StubServer server = Launcher.startBackend();
        try {
            Activity screen = Launcher.launch();
            File png = new File("target/start-screen.png");
            int colours = Launcher.drawPng(screen, png);
            System.out.println("Screen reached: " + screen.getClass().getName());
            System.out.println("Texts: " + Launcher.texts(screen));
            System.out.println("Picture: " + png.getPath() + " (" + colours + " colours)");
            // A single colour means nothing visible was drawn on the screen. Two or more colours
            // is the least a rendered screen can give.
            assertTrue("the picture is blank", colours > 1);
        } finally {
            server.stop();
        }
    }
}
