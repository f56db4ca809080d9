package app.account;

public final class AccountComposables {
  public static final h0.a_2 accountIconContent;
  public static final h0.a_2 accountItemContent;


  static {
    AccountIconContent iconContent = AccountIconContent.INSTANCE;
    accountIconContent = new h0.a_2(-1035301893, iconContent, false);
    AccountItemContent itemContent = AccountItemContent.INSTANCE;
    accountItemContent = new h0.a_2(-178106970, itemContent, false);
  }

}
