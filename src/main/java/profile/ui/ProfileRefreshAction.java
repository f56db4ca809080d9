package profile.ui;

/**
 * Bound callback. Each call builds a new ProfileEditLaunchBlock and passes it to Ad.b_2.m with the
 * view model's dispatcher.
 */
public final class ProfileRefreshAction extends lc.j_2 implements kc.a_2 {
    public ProfileRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object c() {
        ProfileEditViewModel p0 = (ProfileEditViewModel) this.x;
        l2.a_2 scope = androidx.lifecycle.U_2.a(p0);
        ProfileEditLaunchBlock block = new ProfileEditLaunchBlock(p0, null);
        Ad.b_2.m(scope, p0.dispatcher, null, block, 2);
        return Xb.y_2.a;
    }
}
