package com.bridevan.mobile.crm.util;

import com.bridevan.mobile.crm.core.widget.InfSpinner;

//*************************************************************************************************
/** The utilities used with the binding of model objects into layouts. */
//*************************************************************************************************
public class LocalBindingUtils
{	
	/** Sets the description for a spinner. */
	public static void setSpinnerText(InfSpinner spinner, String text)
	{
		// This is a static helper so that layout data binding can call it with the spinner as the
		// first argument.
		spinner.setText(text);
	}
}
