package com.dralatec.traceback.example;

import static org.junit.Assert.assertTrue;

import java.nio.BufferUnderflowException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the example host app. The start stops where SdkInitializer loads: its string table is empty in
 * this copy, so reading it underflows and the class fails to initialize.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleApplicationTest {

    @Test
    public void theHostsStartStopsWhereSdkInitializerReadsItsEmptyStringTable() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExampleApplication);

        Throwable error = ExampleApplication.startError;
        assertTrue("initialize threw " + error, error instanceof ExceptionInInitializerError);
        assertTrue("caused by " + error.getCause(), error.getCause() instanceof BufferUnderflowException);
    }
}
