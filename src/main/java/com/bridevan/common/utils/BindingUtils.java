package com.bridevan.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.bridevan.common.core.text.EditableTextWatcher;
import com.bridevan.common.core.text.TextInputLayoutFocusChangeListener;
import com.bridevan.common.core.text.TextInputLayoutTextWatcher;
import com.bridevan.common.ui.TextDrawable;
import com.bridevan.mobile.crm.util.CurrencyUtils;

/**
 * Class containing helper methods to do some work in various resources binding.
 */

public class BindingUtils {

    /**
     * Replaces the text colors with a two-state list built from the current default color, so any
     * existing per-state colors such as disabled are dropped. Does nothing when addPressState is
     * false.
     */
    public static void addButtonTextTint(Button button, boolean addPressState) {
        if (addPressState) {
            final int color = button.getTextColors().getDefaultColor();
            // Pressed state uses the same color with its alpha masked down to 0x46
            final int selectionColor = 0x46ffffff & color;

            // State lists match the first entry that fits, so the pressed entry must come before
            // the empty catch-all set or it would never be chosen.
            final int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };

            final int[] colors = new int[]{
                    selectionColor,
                    color
            };

            button.setTextColor(new ColorStateList(states, colors));
        }
    }

    /**
     * Not a binding adapter; callers pass a color array resource, which is resolved to ints
     * against the layout's own resources.
     */
    public static void applyColorSchemeColors(SwipeRefreshLayout layout, @ArrayRes int colors) {
        layout.setColorSchemeColors(layout.getResources().getIntArray(colors));
    }

    @BindingAdapter({"avatarUrl", "avatarName", "avatarColor", "contactAvatarFont", "contactAvatarFontSize",
            "contactAvatarRound"} )
    public static void loadAvatarImage(ImageView imageView, String url, String name, Integer color,
                                       String fontToUse, int size, boolean round) {
        // Built before the request so it shows while the URL loads, and stays in place when the
        // URL is null or fails to load.
        final TextDrawable placeholder = new TextDrawable(imageView.getResources(), name, color,
                fontToUse, size, round);

        // Glide.with throws IllegalArgumentException for a context whose activity is already
        // destroyed; the bind is then skipped and the view is left unchanged.
        try {
            final Context context = imageView.getContext();
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.placeholderOf(placeholder));

            if (round) {
                builder = builder.apply(RequestOptions.circleCropTransform());
            }

            builder.into(imageView);
        } catch (IllegalArgumentException ex) {
            // sometimes the context is no longer valid.  Ignore this
        }

    }

    /**
     * Loads the given HTML string into the webview.
     *
     * @param wv the webview to load the html into
     * @param html the html string to load
     */
    @BindingAdapter("body")
    public static void loadBody(WebView wv, String html) {
        // Clears the previous page first so an empty or null body leaves a blank view rather than
        // stale content.
        wv.loadUrl("about:blank");

        if(!TextUtils.isEmpty(html))
            wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Set the image to the matching drawable if the device model equals (ignoring case) any of the given model strings
     * or the default drawable if it doesn't
     * @param imageView image view
     * @param matchingDrawable the drawable to show if the model matches
     * @param defaultDrawable the drawable to show if the model doesn't match
     * @param wildcardPatterns the model names for which the alternate drawable is used
     */
    @BindingAdapter(value = {"appAlternateImage", "appDefaultImage", "appWildcardDrawablePatterns"}, requireAll = true)
    public static void loadContrastDrawable(ImageView imageView, Drawable matchingDrawable, Drawable defaultDrawable, String[] wildcardPatterns) {
        // Build.MODEL is matched whole, ignoring case; no wildcard syntax is applied despite the
        // attribute name.
        if (contains(wildcardPatterns, Build.MODEL)) {
            imageView.setImageDrawable(matchingDrawable);
        } else {
            imageView.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * Set the button drawable to the matching drawable if the device model equals (ignoring case) any of the given
     * model strings or the default drawable if it doesn't
     * @param cmpButton compound button (like a CheckBox)
     * @param matchingDrawable the drawable to show if the model matches
     * @param defaultDrawable the drawable to show if the model doesn't match
     * @param wildcardPatterns the model names for which the alternate drawable is used
     */
    @BindingAdapter(value = {"appAlternateButton", "appDefaultButton", "appWildcardButtonPatterns"}, requireAll = true)
    public static void loadContrastDrawable(CompoundButton cmpButton, Drawable matchingDrawable, Drawable defaultDrawable, String[] wildcardPatterns) {
        if (contains(wildcardPatterns, Build.MODEL)) {
            cmpButton.setButtonDrawable(matchingDrawable);
        } else {
            cmpButton.setButtonDrawable(defaultDrawable);
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, false);
    }

    @BindingAdapter(value = {"imageUrl", "roundImage"}, requireAll = true)
    public static void loadImage(ImageView imageView, String url, boolean round) {
        // A null or empty URL is handed to Glide as is; no placeholder is set on this path.
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(url);

        if (round) {
            builder = builder.apply(RequestOptions.circleCropTransform());
        }

        builder.into(imageView);
    }

    @BindingAdapter(value = {"imageUrl", "targetWidth", "targetHeight"}, requireAll = true)
    public static void loadImage(ImageView imageView, String url, int width, int height) {
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(url);

        // Both sizes must be positive to resize; a zero or negative value in either one loads at
        // the size Glide picks by default.
        if (width > 0 && height > 0) {
            builder = builder.apply(RequestOptions.overrideOf(width, height));
        }

        builder.into(imageView);
    }

    @BindingAdapter("colorSchemeColors")
    public static void setColor(SwipeRefreshLayout layout, @ColorInt int color) {
        layout.setColorSchemeColors(color);
    }

    @BindingAdapter("colorSchemeColors")
    public static void setColors(SwipeRefreshLayout layout, int[] colors) {
        layout.setColorSchemeColors(colors);
    }

    @BindingAdapter("fadeVisible")
    public static void setFadeVisible(final View view, boolean visible) {
        // The hidden state here is GONE, so the view gives up its layout space; the variant below
        // keeps the space with INVISIBLE.
        setFadeVisible(view, visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("fadeVisibleInvisible")
    public static void setFadeVisibleInvisible(final View view, boolean visible) {
        setFadeVisible(view, visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sets a focus change listener to the EditText inside the TextInputLayout.
     *
     * @param layout the layout to grab the EditText from to set the listener
     * @param listener the listener to set
     */
    @BindingAdapter("onFocusChange")
    public static void setFocusChangeListener(TextInputLayout layout, TextInputLayoutFocusChangeListener listener) {
        // The listener is given the layout even when it holds no EditText, in which case no focus
        // listener is attached.
        listener.setTextInputLayout(layout);
        EditText editText = layout.getEditText();

        if (editText != null) {
            editText.setOnFocusChangeListener(listener);
        }
    }

    /**
     * Sets the list of input filters on the given EditText
     *
     * @param editText the EditText to have the input filters added
     * @param inputFilters the array of input filters to add
     */
    @BindingAdapter({"inputFilters"})
    public static void setInputFilters(EditText editText, InputFilter[] inputFilters) {
        // Replaces every filter already on the field, including any length limit set in XML.
        editText.setFilters(inputFilters);
    }

    @BindingAdapter("onTextChangedPhoneNumber")
    public static void setTextChangedListener(EditText editText, PhoneNumberFormattingTextWatcher listener) {
        // Setting the text to itself fires the watcher once, so text already present is formatted
        // too. The watcher is added on every bind, so binding twice adds it twice.
        editText.addTextChangedListener(listener);
        // Let's reference the listener at least to reformat the phone number on first load
        editText.setText(editText.getText());
    }

    /**
     * Sets a text changed listener to the EditText.
     *
     * @param editText the EditText to have the listener
     * @param listener the listener to add
     */
    @BindingAdapter("onTextChanged")
    public static void setTextChangedListener(EditText editText, EditableTextWatcher listener) {
        // The watcher is told its EditText before it is attached, so it can use the field from its
        // first callback.
        listener.setEditText(editText);
        editText.addTextChangedListener(listener);
    }

    /**
     * Sets a text changed listener to the EditText inside the TextInputLayout.
     *
     * @param layout the layout to grab the EditText from to set the listener
     * @param listener the listener to add
     */
    @BindingAdapter("onTextChanged")
    public static void setTextChangedListener(TextInputLayout layout, TextInputLayoutTextWatcher listener) {
        listener.setTextInputLayout(layout);
        EditText editText = layout.getEditText();

        if (editText != null) {
            setTextChangedListener(editText, listener);
        }
    }

    @BindingAdapter("refreshing")
    public static void showRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    @BindingAdapter("formatCurrencyInputFilters")
    public static void setFormatCurrencyInputFilters(EditText editText, final InputFilter[] inputFilters) {
        // Replaces any focus listener already on the field. Filters apply only while it has focus,
        // so the formatted currency text set on blur is not blocked by them.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            InputFilter[] inputFilterArray;
            if (hasFocus)
                inputFilterArray = inputFilters;
            else
                inputFilterArray = new InputFilter[0];

            editText.setFilters(inputFilterArray);

            String valueString = editText.getText().toString();
            if (!StringUtils.isEmpty(valueString)) {
                // On focus, every run of characters other than digits and dots is stripped, so
                // "$1,234.50" becomes "1234.50" for editing.
                if (hasFocus)
                    editText.setText(valueString.replaceAll("[^\\d.]+", ""));
                else {
                    double value = 0;
                    try {
                        // Text that does not parse, such as "1.2.3", is shown as a formatted zero.
                        value = Double.parseDouble(valueString);
                    } catch (NumberFormatException e) {
                        // fall back to zero on failure
                    }
                    editText.setText(CurrencyUtils.formatDollarString(value));
                }
            }
        });
    }

    /**
     * Throws on a null array or a null element; a null match never matches.
     */
    private static boolean contains(String[] array, String match) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equalsIgnoreCase(match)) {
                return true;
            }
        }
        return false;
    }

    private static void setFadeVisible(final View view, final int visibility) {
        // The first call with no tag only sets the visibility, so the initial bind shows no fade.
        // The tag marks the view as bound, so any other tag already on the view makes even the
        // first call animate.
        if (view.getTag() == null) {
            view.setTag(true);
            view.setVisibility(visibility);
        }
        else {
            // Cancelling first stops a running fade from finishing later and applying an outdated
            // visibility over this one.
            view.animate().cancel();

            if (visibility == View.VISIBLE) {
                view.setVisibility(visibility);
                // Starting from zero alpha makes the view fade in even when it was already
                // visible.
                view.setAlpha(0);
                view.animate()
                        .alpha(1)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setAlpha(1);
                            }
                        });
            }
            else {
                view.animate()
                        .alpha(0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Alpha goes back to 1 once hidden, so a later show that skips the
                                // fade, such as on a view with no tag, is not left transparent.
                                view.setAlpha(1);
                                view.setVisibility(visibility);
                            }
                        });
            }
        }
    }
}
