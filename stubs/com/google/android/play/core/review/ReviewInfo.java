// Stand-in for Play's in-app review ReviewInfo (no registry serves the Play libraries here): the
// handle of one review flow that the store hands out before it is launched.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
