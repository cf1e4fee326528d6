/* Stand-in for the in-app review library's ReviewInfo (see ReviewManagerFactory). */
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
