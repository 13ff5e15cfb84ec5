/*
 * Lists the kinds of product variance section and maps an int back to its constant by ordinal;
 * fromInt returns UNKNOWN for any int without a matching ordinal, such as -1 or 7.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import java.util.HashMap;
import java.util.Map;

public enum ProductVarianceSectionType
{
    UNKNOWN,
    HEADER,
    OPTION_HEADER,
    SUBSCRIPTION_PLAN,
    FIXED_VALUE_OPTION,
    VARIABLE_VALUE_OPTION,
    TAX;

    private final static Map<Integer, ProductVarianceSectionType> sIntToTypeMap = new HashMap<Integer, ProductVarianceSectionType>();

    static
    {
        for(ProductVarianceSectionType sectionType : ProductVarianceSectionType.values())
        {
            // Keys are ordinals, so reordering or inserting constants changes which type a stored
            // int maps to.
            sIntToTypeMap.put(sectionType.ordinal(), sectionType);
        }
    }

    public static ProductVarianceSectionType fromInt(int i)
    {
        ProductVarianceSectionType result = sIntToTypeMap.get(i);

        if(result == null)
        {
            result = UNKNOWN;
        }

        return result;
    }
}
