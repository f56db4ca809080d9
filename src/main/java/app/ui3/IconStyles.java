package app.ui3;

public final class IconStyles {
    public static final h0.a_2 iconLambda;

    static {
        IconContent functionReference = IconContent.instance;
        // Built once at class load; every caller shares this instance.
        iconLambda = new h0.a_2(708356230, functionReference, false);
    }
}
