/*
 * Builds two shared ComposableLambdaImpl wrappers, once, in the static initializer: one around the
 * AccountIconContent singleton and one around the AccountItemContent singleton, each under its own
 * fixed integer key.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountComposables {
  public static final ComposableLambdaImpl accountIconContent;
  public static final ComposableLambdaImpl accountItemContent;


  static {
    AccountIconContent iconContent = AccountIconContent.INSTANCE;
    accountIconContent = new ComposableLambdaImpl(-1035301893, false, iconContent);
    AccountItemContent itemContent = AccountItemContent.INSTANCE;
    accountItemContent = new ComposableLambdaImpl(-178106970, false, itemContent);
  }

}
