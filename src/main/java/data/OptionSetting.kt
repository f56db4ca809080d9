package data

/**
 * The setting that StateOptionContent hands to StateOptionRow with its card; no caller reads a
 * member of it.
 */
class OptionSetting
