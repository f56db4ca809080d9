package app.storage

import android.content.SharedPreferences

/** The app's own preferences, which app.di's DataSourceDefinitions (kind 2) reads for its HTTP client. */
class AppPreferences(val preferences: SharedPreferences)
