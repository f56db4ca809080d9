package app.ui3;

import android.view.SurfaceView;

public final class SurfaceViewListener implements kc.l_2 {
    public final int kind;
    public final Object target;

    public SurfaceViewListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        Object currentTarget = this.target;
        // kind 0 sets a content description; any other value forwards a SurfaceView.
        switch (this.kind) {
            case 0:
                R0.z_2 semantics = (R0.z_2) obj;
                lc.l_2.g(semantics, "$this$semantics");
                Accessory accessory = (Accessory) currentTarget;
                // Accessories other than AccessoryContent leave the semantics unchanged.
                if (accessory instanceof Accessory.AccessoryContent) {
                    String contentDescription = ((Accessory.AccessoryContent) accessory).contentDescription;
                    sc.h_2<Object>[] properties = R0.v_2.a;
                    R0.y_2 contentDescriptionKey = R0.s_2.b_4;
                    sc.h_2<Object> property = R0.v_2.a[0];
                    contentDescriptionKey.getClass();
                    semantics.b(contentDescriptionKey, contentDescription);
                }
                return Xb.y_2.a;
            default:
                SurfaceView surface = (SurfaceView) obj;
                // A null surface is skipped, not forwarded.
                if (surface != null) {
                    ((jb.z_2) currentTarget).c.j(surface);
                }
                return Xb.y_2.a;
        }
    }
}
