// Stand-in for Firebase Analytics' Kotlin extension Firebase.analytics (firebase-analytics, not
// served).
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
