/*
 * Checks Tax.calculateTax on a line for product 12. The rate is a percent of the line amount,
 * rounded half-even to cents. The result is zero when the product is on the exclusion list or the
 * tax is disabled.
 */
package com.bridevan.mobile.crm.model;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

/**
 * The sales tax a tax adds to one order line.
 */
public class TaxTest {

    /**
     * With no ids given, the exclusion list is null rather than empty, so most calls also run
     * calculateTax with a null list.
     */
    private static Tax tax(double rate, boolean enabled, Integer... excludedProductIds) {
        return Tax.builder().uuid(UUID.randomUUID()).version(1).name("State").rate(rate).enabled(enabled)
                .excludedProductIds(excludedProductIds.length > 0 ? Arrays.asList(excludedProductIds) : null).build();
    }

    @Test
    public void aRateIsAPercentOfTheLineRoundedHalfEvenToCents() {
        // 8.25% of 10.00 is 0.825; half-even rounds to the even digit, giving 0.82, while 10.10
        // gives 0.83325 and so 0.83.
        assertEquals(new BigDecimal("0.82"), tax(8.25, true).calculateTax(12, new BigDecimal("10.00")));
        assertEquals(new BigDecimal("0.83"), tax(8.25, true).calculateTax(12, new BigDecimal("10.10")));
        assertEquals(new BigDecimal("1.35"), tax(7.5, true).calculateTax(12, new BigDecimal("18.00")));
        // 6.35% of 10.00 is 0.635 exactly, not the double's 0.63499...
        assertEquals(new BigDecimal("0.64"), tax(6.35, true).calculateTax(12, new BigDecimal("10.00")));
    }

    @Test
    public void excludedProductsAndDisabledTaxesAddNothing() {
        // signum is compared instead of an exact BigDecimal so the test does not depend on the
        // scale of the zero.
        assertEquals(0, tax(8.25, true, 12, 40).calculateTax(12, new BigDecimal("10.00")).signum());
        assertEquals(new BigDecimal("0.82"), tax(8.25, true, 40).calculateTax(12, new BigDecimal("10.00")));
        assertEquals(0, tax(8.25, false).calculateTax(12, new BigDecimal("10.00")).signum());
    }
}
