package app.ui

/** A settings switch: its label and the preference (a boolean) it turns on and off. */
class ModelOption(@JvmField val label: String?, @JvmField val key: String)
