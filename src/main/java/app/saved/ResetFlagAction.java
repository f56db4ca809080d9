package app.saved;

/**
 * Every call sets the flag to false, and repeated calls leave it false.
 */
public final class ResetFlagAction implements kc.a_2 {
    public final Z.m0_2<Boolean> $contentReportedOnce$delegate;

    public ResetFlagAction(Z.m0_2<Boolean> $contentReportedOnce$delegate) {
        this.$contentReportedOnce$delegate = $contentReportedOnce$delegate;
    }

    @Override
    public final Object c() {
        Boolean value = Boolean.FALSE;
        $contentReportedOnce$delegate.setValue(value);
        return Xb.y_2.a;
    }
}
