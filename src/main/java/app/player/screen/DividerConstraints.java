package app.player.screen;

/**
 * Links f to the anchor's d and c and e to the parent. Unlike content, the a() size is f1.e_2(1),
 * not "spread".
 */
public final class DividerConstraints implements kc.l_2 {
    public final l1.d_2 anchor;

    public DividerConstraints(l1.d_2 anchor) {
        this.anchor = anchor;
    }

    @Override
    public final Object a(Object obj) {
        l1.c_2 scope = (l1.c_2) obj;
        lc.l_2.g(scope, "$this$constrain");
        l1.d_2 anchor = this.anchor;
        E2.v_2.b(scope.f, anchor.d);
        l1.d_2 parent = scope.b;
        E2.z_2.b(scope.c, parent.c);
        E2.z_2.b(scope.e, parent.e);
        scope.b(new l1.n_2(null, "spread"));
        f1.e_2 size = new f1.e_2(1);
        scope.a(new l1.n_2(size, null));
        return Xb.y_2.a;
    }
}
