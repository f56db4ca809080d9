/*
 * Ties each screen to a literal analytics name, so renaming a constant does not change what is
 * reported.
 */
package navigation

/** The screens the app reports as viewed, by their analytics name. */
enum class Screen(val analyticsName: String) {
  Welcome("welcome"),
  ForgotPassword("forgot_password"),
  Account("account"),
  TvGuide("tv_guide"),
  WebPage("web_page"),
  RegistrationConfirmation("registration_confirmation"),
  EditCustomer("edit_customer"),
}
