/*
 * Turns an OptionHeaderConfig into what the header row displays: its name, a required or optional
 * label with its colour, and top and bottom border visibility. Resources are injected in the
 * constructor, so they are ready before any getter runs. Each getter reads the config at call time
 * and falls back to null, 0 or GONE while no config is set.
 */
package com.bridevan.mobile.crm.ui.productoptions.optionHeader;

import android.content.res.Resources;
import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.ui.productoptions.model.OptionHeaderConfig;

import javax.inject.Inject;

public class AddOrderProductVarianceOptionHeaderListItemViewModel extends BaseViewModel
{
    private OptionHeaderConfig mOptionHeaderConfig;

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Resources mResources;

    public AddOrderProductVarianceOptionHeaderListItemViewModel()
    {
        InfApplication.getComponent().inject(this);
    }

    public String getName()
    {
        return mOptionHeaderConfig != null ? mOptionHeaderConfig.getName() : null;
    }

    public String getOptionality()
    {
        if (mOptionHeaderConfig != null)
        {
            OptionHeaderConfig.OptionHeaderOptionality optionality = mOptionHeaderConfig.getOptionality();

            if (optionality != OptionHeaderConfig.OptionHeaderOptionality.NA)
            {
                // Starts as the optional text, so every non-NA value other than REQUIRED, that is
                // OPTIONAL, gets the optional label.
                int textResId = R.string.add_order_product_options_header_optional;
                if (optionality == OptionHeaderConfig.OptionHeaderOptionality.REQUIRED)
                {
                    textResId = R.string.add_order_product_options_header_required;
                }

                return mResources.getString(textResId);
            }
        }

        return null;
    }

    public int getOptionalityTextColor()
    {
        if (mOptionHeaderConfig != null)
        {
            OptionHeaderConfig.OptionHeaderOptionality optionality = mOptionHeaderConfig.getOptionality();

            if (optionality != OptionHeaderConfig.OptionHeaderOptionality.NA)
            {
                // REQUIRED shows orange and OPTIONAL shows grey. NA and a missing config return 0
                // rather than a resource colour.
                int colorResId = R.color.inf_grey_comments;
                if (optionality == OptionHeaderConfig.OptionHeaderOptionality.REQUIRED)
                {
                    colorResId = R.color.inf_orange;
                }

                return mResources.getColor(colorResId);
            }
        }

        return 0;
    }

    public int getTopBorderVisibility()
    {
        return mOptionHeaderConfig != null && mOptionHeaderConfig.isTopBorder() ? View.VISIBLE : View.GONE;
    }

    public int getBottomBorderVisibility()
    {
        return mOptionHeaderConfig != null && mOptionHeaderConfig.isBottomBorder() ? View.VISIBLE : View.GONE;
    }

    public void setOptionHeaderConfig(OptionHeaderConfig optionHeaderConfig)
    {
        mOptionHeaderConfig = optionHeaderConfig;

        notifyChange();
    }
}
