/*
 * Shows a captured snap for review and lets the user either discard it or keep it. The image path
 * arrives in the arguments bundle, is read in onCreate, and is handed to a ReviewViewModel built
 * in onCreateView, which calls back through the ReviewView methods. Retaking deletes the image
 * file. Using it moves the file into app storage, records a card through RealmManager, hands that
 * card to CardUploadManager and returns the new path as the activity result. Both choices close
 * the screen with finish().
 */
package com.bridevan.mobile.crm.ui.snap.review;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.ui.snap.camera.manager.CameraManager;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;
import com.bridevan.mobile.crm.util.ImageUtils;
import com.bridevan.mobile.databinding.FragmentReviewBinding;

import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class ReviewFragment extends InfFragment implements ReviewView {

    /**
     * Argument key for the image path; use() also puts the moved file's path under this same key
     * in the result bundle.
     */
    public static final String KEY_FILE_PATH = "key.file_path";

    /**
     * Path of the image under review; use() replaces it with the moved file's path once moveFile
     * succeeds.
     */
    private String filePath;
    private FragmentReviewBinding binding;
    private ReviewViewModel viewModel;

    @Inject
    RealmManager realmManager;

    @Inject
    Analytics analytics;

    @Inject
    CardUploadManager uploadManager;

    /**
     * Injection runs in the constructor, so realmManager, analytics and uploadManager are already
     * set before any lifecycle method runs.
     */
    public ReviewFragment() {
        InfApplication.getComponent().inject(this);
    }

    public static ReviewFragment newInstance(String filePath) {
        ReviewFragment fragment = new ReviewFragment();

        Bundle args = new Bundle();
        args.putString(KEY_FILE_PATH, filePath);
        fragment.setArguments(args);
        // A retained instance keeps filePath and viewModel across configuration changes, which
        // lets onCreateView reuse the existing view model.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Read only when the key is present; otherwise filePath keeps whatever value it already
        // had.
        if(args != null && args.containsKey(KEY_FILE_PATH)) {
            this.filePath = args.getString(KEY_FILE_PATH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen event is sent only when isRestore() reports false, so a restore does not
        // count as another visit.
        if (!isRestore()) {
            analytics.trackScreen("Review Snap");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_review);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);

        // Created once and kept with the retained fragment, then rebound to each new binding.
        if (viewModel == null) {
            viewModel = new ReviewViewModel(this);
        }

        // Set on every view creation, not only when the model is first built.
        viewModel.setFilePath(filePath);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void retake() {
        // deleteQuietly swallows failures, so a file that is already gone still lets the screen
        // close.
        FileUtils.deleteQuietly(new File(filePath));
        finish();
    }

    @Override
    public void use() {
        InfActionBarNavigationActivity activity = getNavigationActivity();
        // appName here is the string form of getCasId(), passed as the first argument to
        // insertOrUpdateCardTranscription.
        String appName = String.valueOf(activity.getInfApplication().getAppUser().getCasId());

        // Destination file inside the app's private files directory.
        File media = ImageUtils.getOutputMediaFile(getContext().getFilesDir(), 1);
        Card newCard = null;

        try {
            // The file is moved before filePath changes, so the card records the new location; if
            // moveFile throws, filePath still names the original capture.
            FileUtils.moveFile(new File(filePath), media);

            filePath = media.getAbsolutePath();

            // toBlocking().firstOrDefault(null) waits on this thread for the first saved card and
            // gives null if nothing is emitted.
            newCard = realmManager
                    .insertOrUpdateCardTranscription(appName, filePath)
                    .toBlocking()
                    .firstOrDefault(null);
        }
        catch (RealmException e) {
            Timber.e(e, "Unable to save Snap");
        }
        catch (IOException e) {
            Timber.e(e, "Unable to create new file");
        }

        // Both paths are deleted: before a successful move they are the original capture and the
        // destination, and after a move both name the same file.
        if (newCard == null) {
            FileUtils.deleteQuietly(new File(filePath));
            FileUtils.deleteQuietly(media);

            Snackbar.make(getView(), R.string.snap_not_saved, Snackbar.LENGTH_LONG).show();
        } else {
            // The camera is stopped only on success, though both branches finish the screen.
            CameraManager.get().stop();
            Toast.makeText(activity, R.string.snap_saved, Toast.LENGTH_LONG).show();

            // The upload runs asynchronously; its progress is reported later through
            // CardUploadEvent.
            uploadManager.uploadCard(newCard);

            Bundle result = new Bundle();
            result.putString(KEY_FILE_PATH, filePath);
            activity.setResult(Activity.RESULT_OK, result);
        }

        finish();
    }
}
