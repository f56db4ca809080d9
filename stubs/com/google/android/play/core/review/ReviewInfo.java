// Stand-in for the Play In-App Review API's flow token (see ReviewManager here).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
