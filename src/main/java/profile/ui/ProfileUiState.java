/*
 * Holds everything the profile form reads as one immutable value: the constructor copies each
 * argument into a public final field without checks, so any change to the form means building a
 * new instance.
 */
package profile.ui;

import eu.obvano.core.model.FormOption;

import java.util.List;

/**
 * What the profile form shows: the image, name and PIN fields (with their placeholders, when
 * given), whether the image source sheet is open, the age restriction options and whether the
 * form can be changed. isLocked blocks the fields; isEditable (edit mode) adds the
 * options row and the image source sheet; canRemoveImage adds the remove-image row.
 */
public final class ProfileUiState {
    /**
     * Typed as Object, so whatever image model the caller passes is held unchanged.
     */
    public final Object image;
    public final String name;
    public final String pin;
    public final UiText namePlaceholder;
    public final UiText pinPlaceholder;
    public final boolean imageSourceVisible;
    /**
     * This holds the caller's list reference, not a copy; null is kept as given in every reference
     * field.
     */
    public final List<FormOption> options;
    public final FormOption selectedOption;
    public final boolean isLocked;
    public final boolean isEditable;
    public final boolean canRemoveImage;

    public ProfileUiState(Object image, String name, String pin, UiText namePlaceholder, UiText pinPlaceholder, boolean imageSourceVisible,
            List<FormOption> options, FormOption selectedOption, boolean isLocked, boolean isEditable, boolean canRemoveImage) {
        this.image = image;
        this.name = name;
        this.pin = pin;
        this.namePlaceholder = namePlaceholder;
        this.pinPlaceholder = pinPlaceholder;
        this.imageSourceVisible = imageSourceVisible;
        this.options = options;
        this.selectedOption = selectedOption;
        this.isLocked = isLocked;
        this.isEditable = isEditable;
        this.canRemoveImage = canRemoveImage;
    }
}
