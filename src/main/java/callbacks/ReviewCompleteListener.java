package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.valrebex.ContractLawBook.MainActivity;

/**
 * Completion of the home screen's review request: a granted request is kept on the activity and
 * its review flow launched. A failure is left to the task's failure listener.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final MainActivity activity;

    public ReviewCompleteListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // On failure nothing is done here, and reviewInfo keeps its earlier value.
        if (task.isSuccessful()) {
            // Stored before the flow starts, so the activity holds the ReviewInfo the flow was
            // launched with.
            activity.reviewInfo = task.getResult();
            activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
        }
    }
}
