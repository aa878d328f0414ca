package com.caltelin.driver.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** `exec:java` entry point of the start command: runs {@link StartApp} under Robolectric in-process. */
public class RunApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("robolectric.dependency.dir") == null)
            System.setProperty("robolectric.dependency.dir", "target/robolectric-deps");
        Result r = new JUnitCore().run(StartApp.class);
        for (Failure f : r.getFailures()) { // on the screen's output, before the exit
            StartApp.stopped(f.getException(), "the start command ends");
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
