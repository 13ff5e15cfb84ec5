/*
 * Checks SelectedProduct, the line the options screen hands back. A Mug line with one chosen
 * colour value is put in a Bundle, written to a Parcel and read back; its unit price, options and
 * quantity must survive, and equality must ignore quantity but not options.
 */
package com.bridevan.mobile.crm.ui.addorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A product line as the options screen hands it back to the product list.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectedProductTest {

    private static final ProductModel MUG = ProductModel.builder().bridevanId("12").name("Mug").price(20.0)
            .subscriptionOnly(false).build();

    /**
     * Builds a required option whose text rules all allow, with one chosen value wrapped as a
     * fixed option type; the value's id and name are both the string passed in.
     */
    private static SelectedProductOption colour(String value, double adjustment) {
        ProductOptionModel option = ProductOptionModel.builder().bridevanId("3").name("Colour").order(1).required(true)
                .minChars(0).maxChars(0).allowSpaces(true).canContainCharacter(true).canContainNumber(true)
                .canStartWithCharacter(true).canStartWithNumber(true).canEndWithCharacter(true).canEndWithNumber(true)
                .build();
        ProductOptionValueModel chosen = ProductOptionValueModel.builder().bridevanId(value).name(value).order(0)
                .priceAdjustment(adjustment).isDefault(false).build();
        return SelectedProductOption.newInstance(option, FixedSelectedProductOptionType.builder().value(chosen).build());
    }

    private static SelectedProduct line(List<SelectedProductOption> options, BigDecimal adjustment, int quantity) {
        return SelectedProduct.builder().product(MUG).options(options).priceAdjustment(adjustment).quantity(quantity)
                .build();
    }

    @Test
    public void optionPriceAdjustmentsSurviveTheHandOffAndChangeTheUnitPrice() {
        List<SelectedProductOption> options = new ArrayList<>(Collections.singletonList(colour("Gold", 2.5)));
        Bundle result = new Bundle();
        result.putParcelable("result_selected_product", line(options, new BigDecimal("2.50"), 2));
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The parcel is rewound to its start; without this, reading would begin where writing
        // stopped.
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        // The received Bundle needs the app's class loader to rebuild a SelectedProduct from the
        // parcel.
        received.setClassLoader(SelectedProduct.class.getClassLoader());
        SelectedProduct selected = received.getParcelable("result_selected_product");

        // 20.00 + 2.50 = 22.50. compareTo is used because BigDecimal.equals also compares scale.
        assertEquals(0, new BigDecimal("22.50").compareTo(selected.getAdjustedPrice()));
        assertEquals("$22.50", selected.getAdjustedPriceString());
        assertEquals(options, selected.getOptions());
        assertEquals(2, selected.getQuantity());
        // A negative adjustment lowers the price, 20 − 5 = 15, and a null adjustment counts as
        // none.
        assertEquals(0, new BigDecimal("15").compareTo(line(options, new BigDecimal("-5"), 1).getAdjustedPrice()));
        assertEquals(0, new BigDecimal("20").compareTo(line(new ArrayList<>(), null, 1).getAdjustedPrice()));
        // A price is taken as written, so tax on it rounds from 0.30 and not from the double's 0.29999...
        ProductModel pen = ProductModel.builder().bridevanId("13").name("Pen").price(0.3).subscriptionOnly(false).build();
        // Unlike the compareTo checks above, assertEquals also needs the scale to match, so the
        // price must be exactly 0.3 with one decimal place.
        assertEquals(new BigDecimal("0.3"), SelectedProduct.builder().product(pen).options(options).quantity(1).build()
                .getAdjustedPrice());
    }

    @Test
    public void linesDifferingOnlyInQuantityAreOneLineAndOtherOptionsAnother() {
        SelectedProduct gold = line(new ArrayList<>(Collections.singletonList(colour("Gold", 2.5))), new BigDecimal("2.5"), 1);
        SelectedProduct moreGold = line(new ArrayList<>(Collections.singletonList(colour("Gold", 2.5))), new BigDecimal("2.5"), 3);
        SelectedProduct silver = line(new ArrayList<>(Collections.singletonList(colour("Silver", 0))), null, 1);

        // Quantities 1 and 3 with the same option and adjustment give equal lines with equal
        // hashes; a different option value and adjustment gives a different line.
        assertEquals(gold, moreGold);
        assertEquals(gold.hashCode(), moreGold.hashCode());
        assertNotEquals(gold, silver);
    }
}
