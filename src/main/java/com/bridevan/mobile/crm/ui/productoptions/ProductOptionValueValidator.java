/*
 * Turns a product option's character and length settings into an ordered list of string validation
 * rules. The model constructor copies the model's settings into boolean and length fields through
 * the public setters. getValidationRules then picks one of ten cases from those flags. The private
 * helpers write regexes and localized descriptions into the start, end and contain fields, and the
 * method builds contain, starts-with, ends-with, minimum and maximum rules from whichever of them
 * are set. Resources must be injected before getValidationRules runs, because every case reads
 * description strings from them.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.validation.StringValidator;
import com.bridevan.mobile.crm.core.validation.rules.ContainsCharacterStringValidationRule;
import com.bridevan.mobile.crm.core.validation.rules.EndsWithCharacterStringValidationRule;
import com.bridevan.mobile.crm.core.validation.rules.LengthStringValidationRule;
import com.bridevan.mobile.crm.core.validation.rules.StartsWithCharacterStringValidationRule;
import com.bridevan.mobile.crm.core.validation.rules.StringValidationRule;
import com.bridevan.mobile.crm.model.ProductOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ProductOptionValueValidator implements StringValidator
{
    private static final String TAG = ProductOptionValueValidator.class.getSimpleName();

    /**
     * Set through InfApplication.getComponent().inject(this) in the no-argument constructor, and
     * read by every description lookup in getValidationRules and its helpers.
     */
    @Inject
    Resources mResources;

    /**
     * These descriptions and regexes stay null until a case in getValidationRules assigns them,
     * and a null regex means its rule is left out of the result.
     */
    private String mStartWithDescription;
    private String mEndWithDescription;
    private String mContainDescription;
    private String mStartWithCharacterSet, mEndWithCharacterSet, mContainCharacterSet;

    //All the validation types for this string
    private boolean mStartWithNumber, mEndWithNumber, mStartWithLetter, mEndWithLetter, mCanContainSpaces, mCanContainLetter, mCanContainNumber;
    /**
     * A value of zero or less leaves the matching length rule out, so 0 means no limit.
     */
    private int mMaxLength, mMinLength;

    public ProductOptionValueValidator()
    {
        // Injection happens here so that the model constructor, which calls this() first, also has
        // mResources set before any rule is built.
        InfApplication.getComponent().inject(this);
    }

    /**
     * The model says what a value may start or end with, while the validator's flags say what it
     * must start or end with, hence the negations below.
     */
    public ProductOptionValueValidator(ProductOptionModel productOptionModel)
    {
        this();

        //Map the product option model configuration onto the validator settings
        setStartWithNumber(!productOptionModel.getCanStartWithCharacter());
        // Example: if the model forbids a leading number, mStartWithLetter becomes true and values
        // must begin with a letter; when the model allows both, both start flags stay false and no
        // starts-with rule is built.
        setStartWithLetter(!productOptionModel.getCanStartWithNumber());
        setCanContainSpaces(productOptionModel.getAllowSpaces());
        setCanContainLetter(productOptionModel.getCanContainCharacter());
        setCanContainNumber(productOptionModel.getCanContainNumber());
        setEndWithLetter(!productOptionModel.getCanEndWithNumber());
        setEndWithNumber(!productOptionModel.getCanEndWithCharacter());

        //Set the max and min settings
        setMaxLength(productOptionModel.getMaxChars());
        // Length limits are copied unchanged, so a model value of 0 yields no length rule.
        setMinLength(productOptionModel.getMinChars());
    }

    /**
     * Cases are checked top to bottom and the first match wins. The letters-only and numbers-only
     * cases set just the contain regex and ignore the start and end flags. Mixed cases add a start
     * or end rule only where exactly one flag of that pair is true. The helpers write into fields
     * that the rule-building steps further down read.
     */
    @Override
    public List<StringValidationRule> getValidationRules()
    {
        List<StringValidationRule> result = new ArrayList<StringValidationRule>();

        if(mCanContainLetter && !mCanContainNumber)
        {
            //only letters
            mContainCharacterSet = sLetterSetRegex;

            // addToRegex puts the space inside the character class, so it becomes one more
            // accepted character rather than a separate pattern.
            if(mCanContainSpaces)
            {
                mContainCharacterSet = addToRegex(mContainCharacterSet, " ");
                mContainDescription = mResources.getString(R.string.str_valid_desc_contains_letters_spaces);
            }
            else
            {
                mContainDescription = mResources.getString(R.string.str_valid_desc_contains_letters);
            }
        }
        else if(!mCanContainLetter && mCanContainNumber)
        {
            //only numbers
            mContainCharacterSet = sNumberSetRegex;

            if(mCanContainSpaces)
            {
                mContainCharacterSet = addToRegex(mContainCharacterSet, " ");
                mContainDescription = mResources.getString(R.string.str_valid_desc_contains_numbers_spaces);
            }
            else
            {
                mContainDescription = mResources.getString(R.string.str_valid_desc_contains_numbers);
            }
        }
        else if(mCanContainLetter && mCanContainNumber && mStartWithLetter && !mStartWithNumber && mEndWithLetter && !mEndWithNumber)
        {
            // Exact start-and-end combinations are tested before the start-only and end-only cases
            // below. Otherwise a value that must start and end with a letter would match the
            // start-only case first and lose its end rule.
            setContainsLettersAndNumbers();
            setStartsWithLetters();
            setEndsWithLetters();
        }
        else if(mCanContainLetter && mCanContainNumber && !mStartWithLetter && mStartWithNumber && !mEndWithLetter && mEndWithNumber)
        {
            setContainsLettersAndNumbers();
            setStartsWithNumbers();
            setEndsWithNumbers();
        }
        else if(mCanContainLetter && mCanContainNumber && mStartWithLetter && !mStartWithNumber && !mEndWithLetter && mEndWithNumber)
        {
            setContainsLettersAndNumbers();
            setStartsWithLetters();
            setEndsWithNumbers();
        }
        else if(mCanContainLetter && mCanContainNumber && !mStartWithLetter && mStartWithNumber && mEndWithLetter && !mEndWithNumber)
        {
            setContainsLettersAndNumbers();
            setStartsWithNumbers();
            setEndsWithLetters();
        }
        else if(mCanContainLetter && mCanContainNumber && mStartWithLetter && !mStartWithNumber)
        {
            // Reached when only the start is fixed, e.g. start letter true, start number false and
            // both end flags false: the value gets contain and starts-with rules but no ends-with
            // rule.
            setContainsLettersAndNumbers();
            setStartsWithLetters();
        }
        else if(mCanContainLetter && mCanContainNumber && !mStartWithLetter && mStartWithNumber)
        {
            setContainsLettersAndNumbers();
            setStartsWithNumbers();
        }
        else if(mCanContainLetter && mCanContainNumber && mEndWithLetter && !mEndWithNumber)
        {
            setContainsLettersAndNumbers();
            setEndsWithLetters();
        }
        else if(mCanContainLetter && mCanContainNumber && !mEndWithLetter && mEndWithNumber)
        {
            setContainsLettersAndNumbers();
            setEndsWithNumbers();
        }
        else
        {
            //Default fall through situation, just allow letters and numbers anywhere (and spaces if they are allowed)
            Log.w(TAG, "Unexpected rule configuration, allowing numbers and characters anywhere.");
            // Reached when letters and numbers are both off, or both on with each start pair and
            // each end pair equal, e.g. all four start/end flags false. Letters, numbers and, if
            // allowed, spaces are then accepted in any position.
            setContainsLettersAndNumbers();
        }

        // Validate Contain
        if(mContainCharacterSet != null)
        {
            // Rules are appended in the order contain, starts-with, ends-with, minimum length,
            // maximum length; every case above sets a contain regex, so this rule is always first.
            result.add(new ContainsCharacterStringValidationRule(mContainCharacterSet, mContainDescription, ContainsCharacterStringValidationRule.Type.ONLY_CONTAIN));
        }

        // Validate starts with
        if(mStartWithCharacterSet != null)
        {
            result.add(new StartsWithCharacterStringValidationRule(mStartWithCharacterSet, mStartWithDescription));
        }

        // Validate ends with
        if(mEndWithCharacterSet != null)
        {
            result.add(new EndsWithCharacterStringValidationRule(mEndWithCharacterSet, mEndWithDescription));
        }

        // Place the minimum length string validation rule
        if(mMinLength > 0)
        {
            // Min and max are independent, so a model with min 3 and max 0 gets only a minimum
            // rule.
            result.add(new LengthStringValidationRule(LengthStringValidationRule.Type.MIN, mMinLength));
        }

        // Place the max length string validation rule
        if(mMaxLength > 0)
        {
            result.add(new LengthStringValidationRule(LengthStringValidationRule.Type.MAX, mMaxLength));
        }

        return result;
    }

    /**
     * These setters only store flags; they take effect on the next getValidationRules call, where
     * the rules are built.
     */
    public void setStartWithNumber(boolean mStartWithNumber)
    {
        this.mStartWithNumber = mStartWithNumber;
    }
    public void setStartWithLetter(boolean mStartWithLetter)
    {
        this.mStartWithLetter = mStartWithLetter;
    }
    public void setCanContainSpaces(boolean mCanContainSpaces)
    {
        this.mCanContainSpaces = mCanContainSpaces;
    }
    public void setCanContainLetter(boolean mCanContainLetter)
    {
        this.mCanContainLetter = mCanContainLetter;
    }
    public void setCanContainNumber(boolean mCanContainNumber)
    {
        this.mCanContainNumber = mCanContainNumber;
    }
    public void setEndWithLetter(boolean mEndWithLetter)
    {
        this.mEndWithLetter = mEndWithLetter;
    }
    public void setEndWithNumber(boolean mEndWithNumber)
    {
        this.mEndWithNumber = mEndWithNumber;
    }
    public void setMaxLength(int mMaxLength)
    {
        this.mMaxLength = mMaxLength;
    }
    public void setMinLength(int mMinLength)
    {
        this.mMinLength = mMinLength;
    }

    /**
     * Shared by every mixed case and the default, it picks the description variant that matches
     * whether spaces are allowed.
     */
    private void setContainsLettersAndNumbers()
    {
        mContainCharacterSet = sLetterAndNumberSetRegex;

        if(mCanContainSpaces)
        {
            mContainCharacterSet = addToRegex(mContainCharacterSet, " ");
            mContainDescription = mResources.getString(R.string.str_valid_desc_contains_letters_numbers_spaces);
        }
        else
        {
            mContainDescription = mResources.getString(R.string.str_valid_desc_contains_letters_numbers);
        }
    }

    /**
     * The start and end helpers reuse the single-class regexes, and one description string serves
     * both the start and end positions.
     */
    private void setStartsWithLetters()
    {
        mStartWithCharacterSet = sLetterSetRegex;
        mStartWithDescription = mResources.getString(R.string.str_valid_desc_starts_ends_letter);
    }

    private void setEndsWithLetters()
    {
        mEndWithCharacterSet = sLetterSetRegex;
        mEndWithDescription = mResources.getString(R.string.str_valid_desc_starts_ends_letter);

    }

    private void setStartsWithNumbers()
    {
        mStartWithCharacterSet = sNumberSetRegex;
        mStartWithDescription = mResources.getString(R.string.str_valid_desc_starts_ends_number);
    }

    private void setEndsWithNumbers()
    {
        mEndWithCharacterSet = sNumberSetRegex;
        mEndWithDescription = mResources.getString(R.string.str_valid_desc_starts_ends_number);
    }

    /**
     * Widens a regex by inserting subRegex before a trailing "]+", e.g. "[\p{Nd}]+" with a space
     * gives "[\p{Nd} ]+". A regex without that ending gets subRegex and "+" appended, and a null
     * or empty regex gives subRegex followed by "+". subRegex is inserted as is, so it must be
     * valid inside a character class.
     */
    private String addToRegex(String regex, String subRegex)
    {
        String result;

        if(!TextUtils.isEmpty(regex))
        {
            // For the letter regex, which ends in "&&\p{L}]+", the insertion lands after \p{L} and
            // so joins the right-hand operand of the intersection.
            if(regex.endsWith("]+"))
            {
                //If we already have a multiple check end of set
                result = String.format("%s%s%s", regex.substring(0, regex.length() - 2), subRegex, "]+");
            }
            else
            {
                // We need to add a single and multiple selector
                result = String.format("%s%s+", regex, subRegex);
            }
        }
        else
        {
            //We are just starting a regex, just add ours and multiple selector
            result = String.format("%s+", subRegex);
        }
        return result;
    }


    //Letter and Number Validation
    // Quoted set of accepted characters; intersected with \p{L} below to keep only the letters.
    private static final String sLetterCharacterSet = String.format("%s", Pattern.quote("!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ\\[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~" + "\u20ac\u201a\u0192\u201e\u2026\u2020\u2021\u02c6\u2030\u0160\u2039\u0152\u017d\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u017e\u0178" +
            "\u00a1\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a8\u00a9\u00aa\u00ab\u00ac\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7\u00b8\u00b9\u00ba\u00bb\u00bc\u00bd\u00be\u00bf\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7" +
            "\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db\u00dc\u00dd\u00de\u00df" +
            "\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fa\u00fb\u00fc\u00fd\u00fe\u00ff \n"));
    // Matches a single or multiple of any Letter from the character set above
    private static String sLetterSetRegex = String.format("[%s&&%s]+", sLetterCharacterSet, "\\p{L}");

    // Matches a single or multiple of any decimal digit (number forms like Roman Numerals `i` or `iv` for 4 are not accepted).
    private static String sNumberSetRegex = String.format("[%s]+", "\\p{Nd}");

    // Matches a single or multiple of Letters and/or Numbers
    private static String sLetterAndNumberSetRegex = String.format("[[%s&&%s]|%s]+", sLetterCharacterSet, "\\p{L}", "\\p{Nd}");

}
