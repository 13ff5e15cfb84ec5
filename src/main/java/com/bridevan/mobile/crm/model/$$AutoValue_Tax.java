/*
 * Adds copy-with-one-change methods to the Tax value. Each builds a new AutoValue_Tax from the
 * current getters with one field replaced, leaving this instance unchanged.
 */
package com.bridevan.mobile.crm.model;

import java.util.List;
import java.util.UUID;

abstract class $$AutoValue_Tax extends $$$AutoValue_Tax {

    $$AutoValue_Tax(
            UUID uuid,
            String name,
            double rate,
            List<Integer> excludedProductIds,
            boolean enabled,
            int version) {
        super(uuid, name, rate, excludedProductIds, enabled, version);
    }

    /**
     * Declared final so subclasses cannot alter how these copies are made.
     */
    @Override
    public final Tax withExcludedProductIds(List<Integer> excludedProductIds) {
        return new AutoValue_Tax(getUuid(), getName(), getRate(), excludedProductIds, getEnabled(), getVersion());
    }

    @Override
    public final Tax withEnabled(boolean enabled) {
        return new AutoValue_Tax(getUuid(), getName(), getRate(), getExcludedProductIds(), enabled, getVersion());
    }

}
