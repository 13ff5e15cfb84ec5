package com.landicorp.rkmssrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landicorp.stub.InjectionExample;
import com.landicorp.stub.KeyServer;
import com.landicorp.stub.StandInReader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RKMSInjectionTest {

    private static final String TERMINAL = "TEST-TERMINAL-42";

    @Test
    public void theExampleInjectsEveryKeyOfTheKeyServer() throws Exception {
        // System.out is swapped for a buffer while the example runs and restored in finally, even
        // if main throws. The captured text is then printed to the real stream so it still appears
        // in the test log.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            InjectionExample.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        out.print(printed);
        assertEquals("InjectionJob result 0: 2 of 2 keys injected, complete true", printed.toString().trim());
    }

    @Test
    public void aReaderThatDistrustsTheKeyServerAnswersWithItsError() throws Exception {
        try (KeyServer server = new KeyServer(1); KeyServer other = new KeyServer(1)) {
            // The reader talks to server but holds other's sign key, so the job returns the
            // verification error and no key is stored.
            StandInReader reader = new StandInReader(server.getAddress(), other.getSignKey());

            assertEquals(ReturnCode.EM_DEV_VerRkmsCrtError, new RKMSInjection().InjectionJob(reader, TERMINAL));
            assertTrue(reader.getKeys().isEmpty());
        }
    }

    @Test
    public void aKeyServerWithNoKeyLeftAnswersAnErrorTheJobMaps() throws Exception {
        try (KeyServer server = new KeyServer(1)) {
            StandInReader reader = new StandInReader(server.getAddress(), server.getSignKey());
            assertEquals(0, new RKMSInjection().InjectionJob(reader, TERMINAL));

            // The reader now holds the server's only key, so the server cannot load another (error 68).
            assertEquals(ReturnCode.EM_RKMS_CannotLoadKey, new RKMSInjection().InjectionJob(reader, TERMINAL));
            // The failed second job left the reader's one key in place.
            assertEquals(1, reader.getKeys().size());
        }
    }
}
