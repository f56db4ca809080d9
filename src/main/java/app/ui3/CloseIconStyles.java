package app.ui3;

public final class CloseIconStyles {
    public static final h0.a_2 closeIconLambda;

    static {
        CloseIconContent functionReference = CloseIconContent.instance;
        // Built once at class load; every caller shares this instance.
        closeIconLambda = new h0.a_2(1836324516, functionReference, false);
    }
}
