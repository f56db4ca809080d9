package app.player.screen;

/**
 * Links d to the video's f, and links c, e and f to the parent. Both size calls use "spread".
 */
public final class ContentConstraints implements kc.l_2 {
    public final l1.d_2 videoAnchor;

    public ContentConstraints(l1.d_2 videoAnchor) {
        this.videoAnchor = videoAnchor;
    }

    @Override
    public final Object a(Object obj) {
        l1.c_2 scope = (l1.c_2) obj;
        lc.l_2.g(scope, "$this$constrain");
        l1.d_2 videoAnchor = this.videoAnchor;
        E2.v_2.b(scope.d, videoAnchor.f);
        l1.d_2 parent = scope.b;
        E2.z_2.b(scope.c, parent.c);
        E2.z_2.b(scope.e, parent.e);
        E2.v_2.b(scope.f, parent.f);
        scope.b(new l1.n_2(null, "spread"));
        scope.a(new l1.n_2(null, "spread"));
        return Xb.y_2.a;
    }
}
