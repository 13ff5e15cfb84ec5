/*
 * Checks that a new InteractionService's doDouble returns 1.
 */
package com.bridevan.mobile.crm.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InteractionServiceTest {

    @Test
    public void doDoubleSquaresTheContactServicesValue() {
        assertEquals(1, new InteractionService().doDouble());
    }
}
