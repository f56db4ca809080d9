package app.login

import app.form.Form

/** The registration screen's state: the forms, whether the submit runs, whether every field passes. */
class RegistrationScreenState(@JvmField val forms: List<Form>, @JvmField val isSubmitting: Boolean, @JvmField val isValid: Boolean)
