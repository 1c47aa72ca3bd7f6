/*
 * Checks that a log level prints a message only when the message is at least as severe as the
 * level, using INFO, VERBOSE and ERROR as thresholds.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DralatecLogLevelTest {

    @Test
    public void aLevelPrintsItsOwnAndMoreSevereMessagesOnly() {
        // The default level
        assertFalse(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.VERBOSE));
        assertFalse(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.DEBUG));
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.INFO));
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.WARNING));
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.ERROR));

        // VERBOSE must print every level, and ERROR must print only ERROR.
        for (DralatecLogLevel message : DralatecLogLevel.values()) {
            assertTrue(DralatecLogLevel.VERBOSE.shouldPrintLog(message));
            assertTrue(DralatecLogLevel.ERROR.shouldPrintLog(message) == (message == DralatecLogLevel.ERROR));
        }
    }
}
