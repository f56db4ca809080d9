// Stand-in for androidx.constraintlayout.compose.VerticalAnchorable (constraintlayout-compose is
// not served). The real linkTo also takes margins (Dp, name-mangled); the app links with the
// default margins only, so the stand-in offers the Java-callable one-argument form.
package androidx.constraintlayout.compose;

public interface VerticalAnchorable {
    void linkTo(ConstraintLayoutBaseScope.VerticalAnchor anchor);
}
