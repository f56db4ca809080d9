package dialog.buttons

/** The kinds of dialog button, given to each button as its layoutId for ButtonLayout. */
enum class MaterialDialogButtonTypes { Text, Positive, Negative, Accessibility }
