/*
 * Shows a full-screen translucent dialog with an optional title and image read from its arguments
 * bundle, and closes on any tap after passing the tap to a caller-supplied listener. newInstance
 * puts the title and drawable id into the arguments but keeps the listener only in a field. The
 * constructor has the application component inject the settings field, so that component must
 * exist before the fragment is created.
 */
package com.bridevan.mobile.crm.ui.tutorial;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.util.AppSettings;

import javax.inject.Inject;

public class InfOverlayTutorialFragment extends DialogFragment {
	private static final String EXTRA_TITLE = "extra_title";
	private static final String EXTRA_DRAWABLE_RES = "extra_drawable_res";
	private View.OnClickListener mOnClickListener;
	
	@Inject
	AppSettings mAppSettings;
	
	
	public static InfOverlayTutorialFragment newInstance(String title, int drawableResource, View.OnClickListener onClickListener) {
		InfOverlayTutorialFragment fragment = new InfOverlayTutorialFragment();
		fragment.mOnClickListener = onClickListener;
		
		Bundle args = new Bundle();
		args.putString(EXTRA_TITLE, title);
		args.putInt(EXTRA_DRAWABLE_RES, drawableResource);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	
	public InfOverlayTutorialFragment() {
		InfApplication.getComponent().inject(this);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs in onCreate, before the dialog is built, so the no-title translucent theme applies
		// to that dialog.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_inf_overlay_tutorial, container, false);
		
		Bundle args = getArguments();
		if (args != null) {
			String title = args.getString(EXTRA_TITLE);
			// A null or empty title leaves the text view as the layout defines it.
			if (!TextUtils.isEmpty(title)) {
				TextView tvTutorialText = view.findViewById(R.id.tv_tutorial_text);
				if (tvTutorialText != null) {
					tvTutorialText.setText(title);
				}
			}
			
			// -1 is the fallback when no drawable id was stored, and in that case the image view
			// is left as the layout sets it.
			int iconResId = args.getInt(EXTRA_DRAWABLE_RES, -1);
			if (iconResId != -1) {
				ImageView ivTutorialIcon = view.findViewById(R.id.iv_tutorial_image);
				if (ivTutorialIcon != null) {
					ivTutorialIcon.setImageResource(iconResId);
				}
			}
		}
		
		// The root view is the tap target. The listener, if one was given, runs first, and the
		// dialog is dismissed afterward either way.
		view.setOnClickListener(v -> {
			if (mOnClickListener != null) {
				mOnClickListener.onClick(v);
				
			}
			getDialog().dismiss();
		});
		return view;
	}
}
