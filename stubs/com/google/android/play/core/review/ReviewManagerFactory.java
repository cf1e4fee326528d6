/*
 * Stand-in for Google Play's in-app review library (com.google.android.play:review), which no registry here serves:
 * ReviewManagerFactory, ReviewManager and ReviewInfo, with the members the app calls. The review sheet belongs to the
 * Play Store, which is not here: as the library's FakeReviewManager, the flow shows nothing and completes; the launch
 * is printed instead.
 */
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager(context.getPackageName());
    }
}
