/*
 * Holds an immutable tax definition generated by AutoValue, with a Gson type adapter, a builder,
 * and with-methods that return changed copies. Equality rests on the UUID, and calculateTax turns
 * the percentage rate into an amount for one product's price unless the tax is disabled or the
 * product is excluded.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

@AutoValue
public abstract class Tax implements Parcelable {

    public abstract UUID getUuid();

    public abstract int getVersion();

    public abstract String getName();

    public abstract double getRate();

    public abstract boolean getEnabled();

    @Nullable
    public abstract List<Integer> getExcludedProductIds();

    public static TypeAdapter<Tax> typeAdapter(Gson gson) {
        return new AutoValue_Tax.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Tax.Builder();
    }

    public abstract Tax withEnabled(boolean enabled);

    public abstract Tax withExcludedProductIds(List<Integer> excludedProductIds);

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(UUID newUuid);

        public abstract Builder version(int newVersion);

        public abstract Builder name(String newName);

        public abstract Builder rate(double newRate);

        public abstract Builder enabled(boolean newEnabled);

        public abstract Builder excludedProductIds(List<Integer> excludedList);

        public abstract Tax build();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Tax)) {
            return false;
        }
        Tax taxObject = (Tax) o;
        // The UUIDs are compared only when both sides have one; otherwise this falls back to
        // Object identity, so two taxes without UUIDs and with equal fields are still unequal
        // unless they are the same instance.
        if (getUuid() != null && taxObject.getUuid() != null) {
            return getUuid().equals(taxObject.getUuid());
        }
        return super.equals(o);
    }

    /**
     * Hash uses the UUID alone when present, so two taxes equal by UUID hash the same; version
     * is mixed in only when there is no UUID.
     */
    @Override
    public int hashCode() {
        int result = 1;
        int multiplier = 31;

        if (getUuid() != null) {
            result = getUuid().hashCode();
        } else {
            // Without a UUID, the hash is 31 plus the version.
            result = multiplier * result + getVersion();
        }

        return result;
    }

    public BigDecimal calculateTax(int productId, BigDecimal price) {
        List<Integer> excluded = getExcludedProductIds();
        // A null excluded list fails the instanceof test, so every product is taxed.
        if (getEnabled() && (!(excluded instanceof List) || !excluded.contains(productId))) {
            // The rate is a percentage, and dividing it by 100 always terminates, so this exact
            // divide does not throw.
            BigDecimal bigDecimalRate = BigDecimal.valueOf(getRate()).divide(new BigDecimal(100));
            // Example: a rate of 8.25 on a price of 10.00 gives 0.825, which half-even rounding
            // turns into 0.82.
            return price.multiply(bigDecimalRate).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        }
        // This zero has scale 0, unlike the two-decimal amounts returned above.
        return new BigDecimal(0);
    }
}
