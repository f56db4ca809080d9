package app.form

/** One form of the registration screen: its fields, in order. */
class Form(@JvmField val fields: List<Form.Field>) {
  /** A field: the key its value is sent under. A Repeat field only repeats another one and is not sent. */
  open class Field(@JvmField val key: String, @JvmField val value: Any?) {
    class Repeat(key: String, value: Any?) : Field(key, value)
  }
}
