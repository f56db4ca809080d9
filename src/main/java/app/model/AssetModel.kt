package app.model

/** An item as the first commit's resume callback (PlayerCallbackLambda kind 1) reads it: where it was left, if anywhere. */
class AssetModel(@JvmField val position: Long?)
