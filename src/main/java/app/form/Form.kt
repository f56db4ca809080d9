package app.form

/** One form of the registration screen (the middleware's registration form): its fields, in order. */
class Form(@JvmField val fields: List<FormField>)
