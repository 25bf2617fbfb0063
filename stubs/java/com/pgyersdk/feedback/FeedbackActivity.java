// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): the SDK's feedback screen, which the upload task closes when done.
package com.pgyersdk.feedback;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
