package com.bridevan.mobile.crm.util;

import android.os.Build;

//*************************************************************************************************
/** The utility class for finding out the version of Android we're running on. */
//*************************************************************************************************
public class LUtils
{

    /** Whether the version of Android on this device is Lollipop or above. */
    public static boolean isL()
    {
        // API level 21 is Lollipop.
        return 21 <= Build.VERSION.SDK_INT;
    }
}
