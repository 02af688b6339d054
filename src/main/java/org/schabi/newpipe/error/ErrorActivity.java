/*
 * Shows one captured error and offers to copy it, mail it or open feedback. Callers start it
 * through reportError, which passes an ErrorInfo as a serializable intent extra, or through
 * reportUiErrorInSnackbar, which wraps a throwable as a UI error and first offers the report in a
 * snackbar. onCreate reads that extra back, fills the message, labels and stack trace, and wires
 * the buttons. The copy and mail actions both build their text through report, which takes the
 * comment box text at click time.
 */
package org.schabi.newpipe.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jalnetra.app.R;
import com.jalnetra.app.util.ShareUtils;

import org.schabi.newpipe.BuildConfig;
import org.schabi.newpipe.databinding.ActivityErrorBinding;
import org.schabi.newpipe.ui.NavigationHelper;

/** Shows an error with its details, and lets the user copy, mail or report it. */
public class ErrorActivity extends AppCompatActivity {
    public static final String ERROR_INFO = "error_info";

    private ActivityErrorBinding binding;
    private ErrorInfo errorInfo;

    public static void reportError(Context context, ErrorInfo errorInfo) {
        Intent intent = new Intent(context, ErrorActivity.class).putExtra(ERROR_INFO, errorInfo);
        // Starting an activity from a non-activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** On an activity a snackbar offers the report; elsewhere the report opens at once. */
    public static void reportUiErrorInSnackbar(Context context, String request, Throwable throwable) {
        ErrorInfo info = new ErrorInfo(throwable, UserAction.UI_ERROR, request);
        // Only an activity has a content view to anchor a snackbar; for any other context, or when
        // findViewById returns null, root stays null and the report screen opens at once.
        View root = context instanceof Activity
                ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (root == null) {
            reportError(context, info);
            return;
        }
        Snackbar.make(root, R.string.op_error, Snackbar.LENGTH_LONG)
                .setAction(R.string.error_report, v -> reportError(context, info))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra there is nothing to show, so the activity finishes before touching any
        // toolbar or text views.
        errorInfo = (ErrorInfo) getIntent().getSerializableExtra(ERROR_INFO);
        if (errorInfo == null) {
            finish();
            return;
        }
        binding.toolbarLayout.toolbar.setTitle(R.string.error_report_title);
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.ic_back_black);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> finish());
        binding.errorMessageView.setText(errorInfo.getMessage());
        binding.errorInfoLabelsView.setText(infoText());
        binding.errorInfosView.setText(errorInfo.getStackTrace());
        binding.errorReportCopyButton.setOnClickListener(v -> {
            // report() runs at click time, so the copied text includes whatever the user has typed
            // in the comment box by then.
            ShareUtils.INSTANCE.copyUrl(report());
            Toast.makeText(this, R.string.op_copied_successfully, Toast.LENGTH_SHORT).show();
        });
        // ACTION_SENDTO with a bare mailto: URI is meant for mail apps only; the chooser gets a
        // null title.
        binding.errorReportEmailButton.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.error_report_title))
                        .putExtra(Intent.EXTRA_TEXT, report()), null)));
        binding.errorReportGitHubButton.setOnClickListener(v -> NavigationHelper.openFeedBack(this));
    }

    private String infoText() {
        // Lines up the user action, the request, the app version from BuildConfig and the Android
        // release, one per line.
        return "What: " + errorInfo.getUserAction().getMessage()
                + "\nRequest: " + errorInfo.getRequest()
                + "\nApp version: " + BuildConfig.VERSION_NAME
                + "\nOS version: Android " + Build.VERSION.RELEASE;
    }

    private String report() {
        String comment = binding.errorCommentBox.getText().toString();
        // The comment section is appended only when the box is non-empty; for example, an empty
        // box gives info text, a blank line and the stack trace, with no Comment line.
        return infoText() + "\n\n" + errorInfo.getStackTrace()
                + (comment.isEmpty() ? "" : "\n\nComment: " + comment);
    }
}
