/*
 * Holds the settings for an option header row, all fixed at construction: the name shown, whether
 * the option is required, optional or neither, and whether a top and a bottom border are drawn.
 */
package com.bridevan.mobile.crm.ui.productoptions.model;

public class OptionHeaderConfig
{
    private String mName;
    private OptionHeaderOptionality mOptionality;
    private boolean mTopBorder;
    private boolean mBottomBorder;

    public OptionHeaderConfig(String name,
                              OptionHeaderOptionality optionality,
                              boolean topBorder,
                              boolean bottomBorder)
    {
        mName = name;
        mOptionality = optionality;
        mTopBorder = topBorder;
        mBottomBorder = bottomBorder;
    }

    public String getName()
    {
        return mName;
    }

    public OptionHeaderOptionality getOptionality()
    {
        return mOptionality;
    }

    public boolean isTopBorder()
    {
        return mTopBorder;
    }

    public boolean isBottomBorder()
    {
        return mBottomBorder;
    }

    /**
     * NA means the header view model shows no optionality label and returns colour 0.
     */
    public enum OptionHeaderOptionality
    {
        NA,
        REQUIRED,
        OPTIONAL
    }
}
