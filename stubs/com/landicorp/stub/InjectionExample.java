// Example of the key injection job (com.landicorp.rkmssrc) against the stand-in reader and key
// server on localhost; the library logs and waits through Android classes, so it runs under
// Robolectric (see README).
package com.landicorp.stub;

import com.landicorp.rkmssrc.RKMSInjection;

public final class InjectionExample {
    private InjectionExample() {
    }

    public static void main(String[] args) throws Exception {
        try (KeyServer server = new KeyServer(2)) {
            StandInReader reader = new StandInReader(server.getAddress(), server.getSignKey());
            byte result = new RKMSInjection().InjectionJob(reader, "STAND-IN-TERMINAL-0001");
            System.out.println("InjectionJob result " + result + ": " + reader.getKeys().size() + " of "
                    + server.getKeys().size() + " keys injected, complete " + reader.isInjectionComplete());
        }
    }
}
